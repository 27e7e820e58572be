package best.bestmobileapp.Activity;

/**
 * Searches the air cargo records for the typed text anywhere in them; an empty box shows them all.
 */
class StatusSearchTextWatcher extends LikeSearchWatcher {
    final StatusAirCargoActivity activity;

    StatusSearchTextWatcher(StatusAirCargoActivity activity) {
        this.activity = activity;
    }

    @Override
    void search(String pattern) {
        activity.searchText = pattern == null ? "" : pattern;
        activity.hasSearched = true;
        new StatusListTask(activity).execute();
    }
}
