package best.bestmobileapp.Activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Turns the typed text into a LIKE pattern that finds it anywhere (%text%), or null for an empty
 * box, and hands it to search.
 */
abstract class LikeSearchWatcher implements TextWatcher {

    abstract void search(String pattern);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString().trim();
        search(text.isEmpty() ? null : "%" + text + "%");
    }
}
