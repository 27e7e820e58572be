package best.bestmobileapp.Activity;

import android.content.DialogInterface;

/**
 * Yes empties the BOL history table and reloads the list; No does nothing.
 */
class BolDeleteClickListener implements DialogInterface.OnClickListener {
    final StatusBOLActivity activity;

    BolDeleteClickListener(StatusBOLActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            activity.database.clearBolEsindoHistory();
            new BolLoadTask(activity).execute();
        }
    }
}
