/*
 * Takes a booking number typed by the user, asks the server's booking path for it and, when the
 * lookup succeeds, opens the result screen with the booking's fields. The request runs on the UI
 * thread on each tap of the search button. A failed lookup shows the server's message and stays on
 * this screen. No data goes into the Intent; the booking and the user are handed over through
 * ResultEsindoBookingActivity's static fields.
 */
package best.bestmobileapp.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.Toolbar;

import org.json.JSONObject;

import java.util.HashMap;

import best.bestmobileapp.R;
import best.bestmobileapp.util.ServerClient;

/**
 * Looks an ESINDO booking up on the company's server and opens it in ResultEsindoBookingActivity.
 * The caller sets the static fields first.
 */
public class SearchEsindoActivity extends Activity implements View.OnClickListener {
    public static String userId, userName, companyName;

    Toolbar toolbar;
    EditText bookingInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_esindo);
        // The server is asked on the UI thread, as on the login screen.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setActionBar(toolbar);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(true);
        getActionBar().setTitle("SEARCH BOOKING");
        toolbar.setBackgroundColor(getColor(R.color.esindoBar));
        getWindow().setStatusBarColor(getColor(R.color.esindoBar));

        ((TextView) findViewById(R.id.textUserName)).setText(userName);
        bookingInput = (EditText) findViewById(R.id.editBookingNo);
        findViewById(R.id.buttonSearch).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The entry is trimmed, so a blank entry is rejected locally without contacting the
        // server.
        String number = bookingInput.getText().toString().trim();
        if (number.isEmpty()) {
            Toast.makeText(this, "Fill in the Booking No.", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("BookingNo", number);
            JSONObject answer = ServerClient.post(this, "booking", params);
            // When success is false, only the server's message is shown and no result screen
            // opens.
            if (!answer.getBoolean("success")) {
                Toast.makeText(this, answer.getString("message"), Toast.LENGTH_SHORT).show();
                return;
            }
            // These statics must be assigned before startActivity, because the result screen takes
            // its booking and user from them. toMap turns each booking field into a string entry.
            ResultEsindoBookingActivity.booking = ServerClient.toMap(answer.getJSONObject("booking"));
            ResultEsindoBookingActivity.userId = userId;
            ResultEsindoBookingActivity.userName = userName;
            startActivity(new Intent(this, ResultEsindoBookingActivity.class));
        } catch (Exception e) {
            // Network errors, JSON errors and a missing key all end in the same toast.
            e.printStackTrace();
            Toast.makeText(this, "Cannot reach the server.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
