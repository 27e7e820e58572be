package best.bestmobileapp.Activity;

/**
 * Searches the trucking records for the typed text anywhere in them; an empty box shows them all.
 */
class SearchTextWatcher extends LikeSearchWatcher {
    final StatusTruckingActivity activity;

    SearchTextWatcher(StatusTruckingActivity activity) {
        this.activity = activity;
    }

    @Override
    void search(String pattern) {
        activity.searchContainerNo = pattern == null ? "" : pattern;
        new LoadTruckingTask(activity).execute();
    }
}
