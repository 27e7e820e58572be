package best.bestmobileapp.Activity;

/**
 * Searches the booking records for the typed text anywhere in them; an empty box shows them all.
 */
class BookingSearchWatcher extends LikeSearchWatcher {
    final StatusBookingActivity activity;

    BookingSearchWatcher(StatusBookingActivity activity) {
        this.activity = activity;
    }

    @Override
    void search(String pattern) {
        activity.searchText = pattern == null ? "" : pattern;
        activity.hasSearched = true;
        new BookingLoadTask(activity).execute();
    }
}
