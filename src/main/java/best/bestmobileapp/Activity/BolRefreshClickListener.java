package best.bestmobileapp.Activity;

import android.content.DialogInterface;
import android.os.AsyncTask;

import best.bestmobileapp.Synchronize.BolStatusSync;
import best.bestmobileapp.util.DateHelper;

/**
 * Yes runs the BOL sync now off the UI thread, then reloads the list; No does nothing.
 */
class BolRefreshClickListener implements DialogInterface.OnClickListener {
    final StatusBOLActivity activity;

    BolRefreshClickListener(StatusBOLActivity activity) {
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
                        new BolStatusSync(activity, activity.database, new DateHelper()).syncNewStatus();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            new BolLoadTask(activity).execute();
        }
    }
}
