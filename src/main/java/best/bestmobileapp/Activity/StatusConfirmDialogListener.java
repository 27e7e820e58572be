package best.bestmobileapp.Activity;

import android.content.DialogInterface;
import android.os.AsyncTask;

import best.bestmobileapp.Synchronize.AirCargoStatusSync;
import best.bestmobileapp.util.DateHelper;

/**
 * Yes runs the air cargo sync now off the UI thread, then reloads the list; No does nothing.
 */
class StatusConfirmDialogListener implements DialogInterface.OnClickListener {
    final StatusAirCargoActivity activity;

    StatusConfirmDialogListener(StatusAirCargoActivity activity) {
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
                        new AirCargoStatusSync(activity, activity.database, new DateHelper()).syncNewStatus();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            new StatusListTask(activity).execute();
        }
    }
}
