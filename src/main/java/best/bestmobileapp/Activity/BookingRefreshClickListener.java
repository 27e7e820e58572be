package best.bestmobileapp.Activity;

import android.content.DialogInterface;
import android.os.AsyncTask;

import best.bestmobileapp.Synchronize.BookingStatusSync;
import best.bestmobileapp.util.DateHelper;

/**
 * Yes runs the booking sync now off the UI thread, then reloads the list; No does nothing.
 */
class BookingRefreshClickListener implements DialogInterface.OnClickListener {
    final StatusBookingActivity activity;

    BookingRefreshClickListener(StatusBookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // Both run on AsyncTask's serial executor, so the list loads once the sync is done.
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        new BookingStatusSync(activity, activity.database, new DateHelper()).syncNewStatus();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            new BookingLoadTask(activity).execute();
        }
    }
}
