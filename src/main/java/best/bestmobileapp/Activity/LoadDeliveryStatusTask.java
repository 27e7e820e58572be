package best.bestmobileapp.Activity;

import android.os.AsyncTask;

import java.util.List;

/**
 * Loads the status codes off the UI thread, those matching searchText when it is set, and shows
 * them in the list.
 */
class LoadDeliveryStatusTask extends AsyncTask<Void, Void, List<StatusItem>> {
    final DeliveryStatusActivity activity;

    LoadDeliveryStatusTask(DeliveryStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    protected List<StatusItem> doInBackground(Void... voids) {
        return activity.searchText != null ? activity.loadSearchedStatuses() : activity.loadStatuses();
    }

    @Override
    protected void onPostExecute(List<StatusItem> items) {
        activity.adapter = new DeliveryStatusAdapter(activity, items);
        activity.listView.setAdapter(activity.adapter);
    }
}
