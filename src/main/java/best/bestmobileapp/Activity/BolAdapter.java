/*
 * Gives RecordAdapter five texts per BOL record, BL number first, and opens that record's detail
 * screen.
 */
package best.bestmobileapp.Activity;

import android.content.Intent;

import java.util.List;

/**
 * The rows of StatusBOLActivity; tapping one opens StatusBOLDetailActivity for that record.
 */
class BolAdapter extends RecordAdapter<BolItem> {

    BolAdapter(StatusBOLActivity activity, List<BolItem> items) {
        super(activity, items);
    }

    @Override
    String[] rowTexts(BolItem item) {
        return new String[]{item.blNo, item.status, item.date, item.time, item.remark};
    }

    @Override
    void open(BolItem item) {
        // The detail screen reads the record id, company and user from static fields, so these are
        // set before it starts.
        StatusBOLDetailActivity.blNo = item.id;
        StatusBOLDetailActivity.companyName = StatusBOLActivity.companyName;
        StatusBOLDetailActivity.userName = StatusBOLActivity.userName;
        activity.startActivity(new Intent(activity, StatusBOLDetailActivity.class));
    }
}
