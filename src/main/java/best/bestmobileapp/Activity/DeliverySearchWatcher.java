package best.bestmobileapp.Activity;

/**
 * Searches the status codes for the typed text anywhere in their code or name; an empty box shows
 * them all.
 */
class DeliverySearchWatcher extends LikeSearchWatcher {
    final DeliveryStatusActivity activity;

    DeliverySearchWatcher(DeliveryStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    void search(String pattern) {
        activity.searchText = pattern;
        new LoadDeliveryStatusTask(activity).execute();
    }
}
