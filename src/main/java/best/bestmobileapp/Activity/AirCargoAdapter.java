/*
 * Gives RecordAdapter five texts per air cargo record, filling number, status, date, time and
 * remark in that order, and opens a record's detail screen.
 */
package best.bestmobileapp.Activity;

import android.content.Intent;

import java.util.List;

/**
 * The rows of StatusAirCargoActivity; tapping one opens StatusAirCargoDetailActivity for that record.
 */
class AirCargoAdapter extends RecordAdapter<AirCargoItem> {

    AirCargoAdapter(StatusAirCargoActivity activity, List<AirCargoItem> items) {
        super(activity, items);
    }

    @Override
    String[] rowTexts(AirCargoItem item) {
        return new String[]{item.hawbNo, item.status, item.date, item.time, item.remark};
    }

    @Override
    void open(AirCargoItem item) {
        // The detail screen reads the record id and the list screen's company and user from static
        // fields, so these are set before it starts.
        StatusAirCargoDetailActivity.hawbNo = item.id;
        StatusAirCargoDetailActivity.companyName = StatusAirCargoActivity.companyName;
        StatusAirCargoDetailActivity.userName = StatusAirCargoActivity.userName;
        activity.startActivity(new Intent(activity, StatusAirCargoDetailActivity.class));
    }
}
