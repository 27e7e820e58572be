package best.bestmobileapp.Activity;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import java.util.List;

/**
 * Loads the booking records off the UI thread, those matching the search text when one is set, and
 * shows them in the list. The progress dialog shows while a load that is no search runs.
 */
class BookingLoadTask extends AsyncTask<Void, Void, List<BookingItem>> {
    final StatusBookingActivity activity;
    boolean filtering;
    ProgressDialog dialog;

    BookingLoadTask(StatusBookingActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        filtering = !activity.searchText.isEmpty();
        activity.isLoading = true;
        activity.isFiltering = filtering;
        if (!filtering) {
            dialog = activity.progressDialog = ProgressDialog.show(activity, "", "Loading...");
        }
    }

    @Override
    protected List<BookingItem> doInBackground(Void... voids) {
        return filtering ? activity.searchStatuses() : activity.loadAllStatuses();
    }

    @Override
    protected void onPostExecute(List<BookingItem> items) {
        activity.adapter = new BookingListAdapter(activity, items);
        activity.recordList.setAdapter(activity.adapter);
        if (dialog != null) {
            dialog.dismiss();
        }
        activity.isLoading = false;
    }
}
