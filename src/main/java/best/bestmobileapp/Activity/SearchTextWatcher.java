package best.bestmobileapp.Activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Searches the trucking records for the typed text anywhere in them; an empty box shows them all.
 */
class SearchTextWatcher implements TextWatcher {
    final StatusTruckingActivity activity;

    SearchTextWatcher(StatusTruckingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString().trim();
        activity.searchContainerNo = text.isEmpty() ? "" : "%" + text + "%";
        new LoadTruckingTask(activity).execute();
    }
}
