/*
 * Gives RecordAdapter five texts per booking record, booking number first, and opens that record's
 * detail screen for the current user.
 */
package best.bestmobileapp.Activity;

import android.content.Intent;

import java.util.List;

/**
 * The rows of StatusBookingActivity; tapping one opens StatusBookingDetailActivity for that record.
 */
class BookingListAdapter extends RecordAdapter<BookingItem> {

    BookingListAdapter(StatusBookingActivity activity, List<BookingItem> items) {
        super(activity, items);
    }

    @Override
    String[] rowTexts(BookingItem item) {
        return new String[]{item.bookingNo, item.status, item.date, item.time, item.remark};
    }

    @Override
    void open(BookingItem item) {
        // Unlike the BOL and air cargo detail screens, the booking detail screen also takes the
        // user id, so all four static fields are set before startActivity.
        StatusBookingDetailActivity.bookingId = item.id;
        StatusBookingDetailActivity.userId = StatusBookingActivity.userId;
        StatusBookingDetailActivity.companyName = StatusBookingActivity.companyName;
        StatusBookingDetailActivity.userName = StatusBookingActivity.userName;
        activity.startActivity(new Intent(activity, StatusBookingDetailActivity.class));
    }
}
