package best.bestmobileapp.Activity;

/**
 * Searches the BOL records for the typed text anywhere in them; an empty box shows them all.
 */
class BolSearchWatcher extends LikeSearchWatcher {
    final StatusBOLActivity activity;

    BolSearchWatcher(StatusBOLActivity activity) {
        this.activity = activity;
    }

    @Override
    void search(String pattern) {
        activity.searchText = pattern == null ? "" : pattern;
        activity.hasSearched = true;
        new BolLoadTask(activity).execute();
    }
}
