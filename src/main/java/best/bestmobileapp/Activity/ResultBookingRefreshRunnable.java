/*
 * Posted by ResultBookingRefreshListener and run on the UI thread, it calls submitRemarkUpdate on
 * that listener's activity.
 */
package best.bestmobileapp.Activity;

class ResultBookingRefreshRunnable implements Runnable {
    final ResultBookingRefreshListener listener;

    ResultBookingRefreshRunnable(ResultBookingRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.submitRemarkUpdate();
    }
}
