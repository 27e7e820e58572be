package best.bestmobileapp.Activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Searches the status codes for the typed text anywhere in their code or name; an empty box shows
 * them all.
 */
class DeliverySearchWatcher implements TextWatcher {
    final DeliveryStatusActivity activity;

    DeliverySearchWatcher(DeliveryStatusActivity activity) {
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
        activity.searchText = text.isEmpty() ? null : "%" + text + "%";
        new LoadDeliveryStatusTask(activity).execute();
    }
}
