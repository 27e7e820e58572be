package best.bestmobileapp.Activity;

import android.content.DialogInterface;

/**
 * Yes empties the booking history table and reloads the list; No does nothing.
 */
class BookingDeleteClickListener implements DialogInterface.OnClickListener {
    final StatusBookingActivity activity;

    BookingDeleteClickListener(StatusBookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            activity.database.clearBookingEsindoHistory();
            new BookingLoadTask(activity).execute();
        }
    }
}
