/*
 * Checks both fields and posts the credentials with the chosen company code. On success it stores
 * the returned user row locally, copies the user into MainActivity and SyncConfig, turns on
 * account sync and moves to the main screen. A refused login shows the server's message and leaves
 * the screen open, and any exception shows a connection error. The finally block dismisses the
 * dialog and clears busy on every path, the early return included.
 */
package best.bestmobileapp.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import org.json.JSONObject;

import java.util.HashMap;

import best.bestmobileapp.Synchronize.AccountSyncHelper;
import best.bestmobileapp.Synchronize.SyncConfig;
import best.bestmobileapp.util.DateHelper;
import best.bestmobileapp.util.ServerClient;

/**
 * Logs the user in with the company of the login screen. LoginActivity lifts StrictMode, so the
 * server is asked on the UI thread.
 */
class LoginClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // busy ignores a second tap while a login is running.
        if (activity.busy) {
            return;
        }
        String userId = activity.userIdEdit.getText().toString().trim();
        // The password is not trimmed, so leading or trailing spaces count.
        String password = activity.passwordEdit.getText().toString();
        if (userId.isEmpty() || password.isEmpty()) {
            Toast.makeText(activity, "User ID and password must be filled in.", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.validated = true;
        activity.busy = true;
        activity.progressDialog = ProgressDialog.show(activity, "Login", "Please wait...");
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("UserId", userId);
            params.put("Password", password);
            params.put("Company", LoginActivity.companyCode);
            JSONObject answer = ServerClient.post(activity, "login", params);
            // submitted is set once the server has answered, whether or not the login succeeded.
            activity.submitted = true;
            if (!answer.getBoolean("success")) {
                Toast.makeText(activity, answer.getString("message"), Toast.LENGTH_SHORT).show();
                return;
            }
            JSONObject user = answer.getJSONObject("user");
            // The password and the login time are added to the server's user fields before the row
            // is stored.
            HashMap<String, String> row = ServerClient.toMap(user);
            String lastLogin = new DateHelper().formatNow();
            row.put("Password", password);
            row.put("LastLogin", lastLogin);
            // Keeps only this user. A user stored before keeps its row, so its LastLogin is updated.
            activity.dbHelper.deleteUsersExcept(userId);
            activity.dbHelper.insertUser(row);
            activity.dbHelper.updateUserLastLogin(userId, lastLogin);

            MainActivity.userId = userId;
            MainActivity.userFullName = row.get("UserFullName");
            MainActivity.company = row.get("Company");
            // SyncConfig is filled before enableSync, so it already holds this user when sync is
            // turned on.
            SyncConfig.userId = userId;
            SyncConfig.userName = row.get("UserFullName");
            SyncConfig.serviceType = row.get("Company");
            AccountSyncHelper.enableSync(activity);

            Intent i = new Intent(activity, MainActivity.class);
            // If the company screen is still running it is finished as well, and this screen
            // finishes next, so the main screen is left on its own.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(i);
            if (FirstActivity.activeInstance != null) {
                FirstActivity.activeInstance.finish();
            }
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "Cannot reach the server.", Toast.LENGTH_SHORT).show();
        } finally {
            activity.progressDialog.dismiss();
            activity.busy = false;
        }
    }
}
