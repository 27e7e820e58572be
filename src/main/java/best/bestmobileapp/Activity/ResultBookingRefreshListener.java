/*
 * Handles the answer to a yes/no confirmation dialog on the booking result screen. The positive
 * button posts a ResultBookingRefreshRunnable to the activity's UI thread, which calls
 * submitRemarkUpdate; the negative button and any other button do nothing.
 */
package best.bestmobileapp.Activity;

import android.content.DialogInterface;

class ResultBookingRefreshListener implements DialogInterface.OnClickListener {
    final ResultEsindoBookingActivity activity;

    ResultBookingRefreshListener(ResultEsindoBookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                //Yes button clicked
                activity.runOnUiThread(new ResultBookingRefreshRunnable(this));
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                //No button clicked
                break;
            default:
                break;
        }
    }
}
