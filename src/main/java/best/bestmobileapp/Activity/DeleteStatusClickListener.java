/*
 * Clears the trucking table on the UI thread, in the dialog's click, and then starts a fresh
 * LoadTruckingTask that shows the now empty list.
 */
package best.bestmobileapp.Activity;

import android.content.DialogInterface;

/**
 * Yes empties the trucking history table and reloads the list; No does nothing.
 */
class DeleteStatusClickListener implements DialogInterface.OnClickListener {
    final StatusTruckingActivity activity;

    DeleteStatusClickListener(StatusTruckingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // The clearing flag is true only while the table is being cleared.
            activity.clearing = true;
            activity.repository.clearTruckingEsindoHistory();
            activity.clearing = false;
            new LoadTruckingTask(activity).execute();
        }
    }
}
