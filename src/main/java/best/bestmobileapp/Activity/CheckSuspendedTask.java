package best.bestmobileapp.Activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.HashMap;

import best.bestmobileapp.util.ServerClient;

/**
 * Asks the server whether the stored user is suspended. A suspended user's stored login is removed
 * and the company screen comes back. When the server can't be asked, the login stays.
 */
class CheckSuspendedTask extends AsyncTask<Void, Void, Boolean> {
    final FirstActivity activity;
    final String userId;
    final String service;

    CheckSuspendedTask(FirstActivity activity, String userId, String service) {
        this.activity = activity;
        this.userId = userId;
        this.service = service;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("UserId", userId);
            params.put("Company", service);
            return ServerClient.post(activity, "suspended", params).getBoolean("suspended");
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean suspended) {
        if (suspended) {
            // No stored user has an empty id, so every stored user is removed.
            activity.dbHelper.deleteUsersExcept("");
            Toast.makeText(activity, "User " + userId + " is suspended.", Toast.LENGTH_LONG).show();
            Intent i = new Intent(activity, FirstActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(i);
        }
    }
}
