package best.bestmobileapp.Activity;

import android.content.DialogInterface;
import android.os.AsyncTask;

import best.bestmobileapp.Synchronize.TruckingStatusSync;
import best.bestmobileapp.util.DateHelper;

/**
 * Yes runs the trucking sync now off the UI thread, then reloads the list; No does nothing.
 */
class RefreshTruckingClickListener implements DialogInterface.OnClickListener {
    final StatusTruckingActivity activity;

    RefreshTruckingClickListener(StatusTruckingActivity activity) {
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
                        new TruckingStatusSync(activity, activity.repository, new DateHelper()).syncNewStatus();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            new LoadTruckingTask(activity).execute();
        }
    }
}
