package best.bestmobileapp.Activity;

import android.content.DialogInterface;

/**
 * Yes empties the air cargo history table and reloads the list; No does nothing.
 */
class StatusDeleteDialogListener implements DialogInterface.OnClickListener {
    final StatusAirCargoActivity activity;

    StatusDeleteDialogListener(StatusAirCargoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            activity.database.clearAirCargoHawbHistory();
            new StatusListTask(activity).execute();
        }
    }
}
