package best.bestmobileapp.Activity;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import java.util.List;

/**
 * Loads the BOL records off the UI thread, those matching the search text when one is set, and
 * shows them in the list. The progress dialog shows while a load that is no search runs.
 */
class BolLoadTask extends AsyncTask<Void, Void, List<BolItem>> {
    final StatusBOLActivity activity;
    boolean filtering;
    ProgressDialog dialog;

    BolLoadTask(StatusBOLActivity activity) {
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
    protected List<BolItem> doInBackground(Void... voids) {
        return filtering ? activity.searchStatuses() : activity.loadAllStatuses();
    }

    @Override
    protected void onPostExecute(List<BolItem> items) {
        activity.adapter = new BolAdapter(activity, items);
        activity.recordList.setAdapter(activity.adapter);
        if (dialog != null) {
            dialog.dismiss();
        }
        activity.isLoading = false;
    }
}
