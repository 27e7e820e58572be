/*
 * Gives RecordAdapter the five texts of each trucking status row and the action for a tapped row.
 * open copies the record id and StatusTruckingActivity's user statics into
 * StatusTruckingDetailActivity's statics, then starts that screen.
 */
package best.bestmobileapp.Activity;

import android.content.Intent;

import java.util.List;

/**
 * The rows of StatusTruckingActivity; tapping one opens StatusTruckingDetailActivity for that record.
 */
class TruckingListAdapter extends RecordAdapter<StatusRecord> {

    TruckingListAdapter(StatusTruckingActivity activity, List<StatusRecord> items) {
        super(activity, items);
    }

    @Override
    String[] rowTexts(StatusRecord item) {
        return new String[]{item.containerNo, item.status, item.date, item.time, item.remark};
    }

    @Override
    void open(StatusRecord item) {
        // These are assigned before startActivity, because the detail screen takes its record and
        // user from these statics and not from the Intent.
        StatusTruckingDetailActivity.bookingId = item.id;
        StatusTruckingDetailActivity.userId = StatusTruckingActivity.userId;
        StatusTruckingDetailActivity.companyName = StatusTruckingActivity.companyName;
        StatusTruckingDetailActivity.userName = StatusTruckingActivity.userName;
        activity.startActivity(new Intent(activity, StatusTruckingDetailActivity.class));
    }
}
