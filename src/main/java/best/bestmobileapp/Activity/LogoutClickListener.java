package best.bestmobileapp.Activity;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Yes removes the stored user and returns to the company screen; No keeps everything.
 */
class LogoutClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    LogoutClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // No stored user has an empty id, so every stored user is removed.
            activity.dbHelper.deleteUsersExcept("");
            Intent i = new Intent(activity, FirstActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(i);
            activity.finish();
        }
    }
}
