package best.bestmobileapp.Activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Searches the air cargo records for the typed text anywhere in them; an empty box shows them all.
 */
class StatusSearchTextWatcher implements TextWatcher {
    final StatusAirCargoActivity activity;

    StatusSearchTextWatcher(StatusAirCargoActivity activity) {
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
        activity.searchText = text.isEmpty() ? "" : "%" + text + "%";
        activity.hasSearched = true;
        new StatusListTask(activity).execute();
    }
}
