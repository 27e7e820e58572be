package best.bestmobileapp.Activity;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import java.util.List;

/**
 * Loads the trucking records off the UI thread, those matching the search text when one is set, and
 * shows them in the list. The progress dialog shows while a load that is no search runs.
 */
class LoadTruckingTask extends AsyncTask<Void, Void, List<StatusRecord>> {
    final StatusTruckingActivity activity;
    boolean filtering;
    ProgressDialog dialog;

    LoadTruckingTask(StatusTruckingActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        filtering = !activity.searchContainerNo.isEmpty();
        activity.loading = true;
        activity.searching = filtering;
        if (!filtering) {
            dialog = activity.progressDialog = ProgressDialog.show(activity, "", "Loading...");
        }
    }

    @Override
    protected List<StatusRecord> doInBackground(Void... voids) {
        return filtering ? activity.loadStatusesByContainer() : activity.loadStatuses();
    }

    @Override
    protected void onPostExecute(List<StatusRecord> items) {
        activity.adapter = new TruckingListAdapter(activity, items);
        activity.recordList.setAdapter(activity.adapter);
        if (dialog != null) {
            dialog.dismiss();
        }
        activity.loading = false;
    }
}
