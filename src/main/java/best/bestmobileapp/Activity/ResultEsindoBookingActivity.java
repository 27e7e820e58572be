/*
 * Fills twelve text views from the static booking map in key order. The user then picks a status,
 * a date and a remark, and they are sent after a Yes in the confirmation dialog. statusCode and
 * statusName are cleared on create and read again on each resume, so a pick made in the picker
 * shows once this screen returns. The caller sets booking, userId and userName before starting it.
 */
package best.bestmobileapp.Activity;

import android.app.Activity;
import android.app.AlertDialog;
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
import best.bestmobileapp.util.DateHelper;
import best.bestmobileapp.util.ServerClient;

/**
 * Shows a booking found by SearchEsindoActivity and sends a new status for it. The status is picked
 * in DeliveryStatusActivity, which hands it back through statusCode and statusName, and the date in
 * DatePickerFragment, which writes textDateGanti.
 */
public class ResultEsindoBookingActivity extends Activity implements View.OnClickListener {
    /**
     * Must hold the booking's fields before onCreate runs, because onCreate reads it right away
     * and it is read again when the status picker opens.
     */
    public static HashMap<String, String> booking;
    public static String userId, userName, statusCode, statusName;
    /**
     * bookingViews and bookingKeys pair up by index, so both arrays must keep the same length and
     * order; the twelfth view shows Destination.
     */
    private static final int[] bookingViews = {R.id.resultEsindoBooking_BookingNo, R.id.resultEsindoBooking_Type,
            R.id.resultEsindoBooking_DocNo, R.id.resultEsindoBooking_Party, R.id.resultEsindoBooking_NamaDepo,
            R.id.resultEsindoBooking_TglStaffing, R.id.resultEsindoBooking_Shipper,
            R.id.resultEsindoBooking_WarehouseName, R.id.resultEsindoBooking_POL, R.id.resultEsindoBooking_POD,
            R.id.resultEsindoBooking_Vessel_FlightNo, R.id.resultEsindoBooking_Destination};
    private static final String[] bookingKeys = {"BookingNo", "Type", "DocNo", "Party", "NamaDepo", "TglStaffing",
            "Shipper", "WarehouseName", "POL", "POD", "Vessel_FlightNo", "Destination"};

    Toolbar toolbar;
    TextView statusView;
    TextView dateView;
    EditText remarkInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_esindo_booking);
        // The update is sent on the UI thread, as the login is.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setActionBar(toolbar);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(true);
        getActionBar().setTitle("BOOKING");
        toolbar.setBackgroundColor(getColor(R.color.esindoBar));
        getWindow().setStatusBarColor(getColor(R.color.esindoBar));

        ((TextView) findViewById(R.id.textUserName)).setText(userName);
        for (int i = 0; i < bookingViews.length; i++) {
            ((TextView) findViewById(bookingViews[i])).setText(booking.get(bookingKeys[i]));
        }
        // Clearing the picked status keeps a status chosen for an earlier booking from showing or
        // being sent for this one.
        statusCode = null;
        statusName = null;
        statusView = (TextView) findViewById(R.id.newstatus_Status);
        dateView = (TextView) findViewById(R.id.textDateGanti);
        remarkInput = (EditText) findViewById(R.id.newstatus_Remark);
        statusView.setOnClickListener(this);
        dateView.setOnClickListener(this);
        findViewById(R.id.buttonSubmit).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume nothing has been picked, so the view keeps its layout text; after a
        // pick it shows the code and name joined by " - ".
        if (statusName != null) {
            statusView.setText(statusCode + " - " + statusName);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.newstatus_Status:
                Intent intent = new Intent(this, DeliveryStatusActivity.class);
                // These extras are the picker's only input from this screen; the choice comes back
                // through the static fields, not through an activity result.
                intent.putExtra("Company", "BOOKING");
                intent.putExtra("ExportImport", booking.get("ExportImport"));
                startActivity(intent);
                break;
            case R.id.textDateGanti:
                // The fragment writes the chosen date into textDateGanti, and submitRemarkUpdate
                // sends that text as Datee without parsing it.
                new DatePickerFragment().show(getFragmentManager(), "datePicker");
                break;
            case R.id.buttonSubmit:
                // One listener serves both buttons, so it must tell Yes from No itself.
                ResultBookingRefreshListener listener = new ResultBookingRefreshListener(this);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Konfirmasi");
                builder.setMessage("Update status?").setPositiveButton("Yes", listener)
                        .setNegativeButton("No", listener).show();
                break;
        }
    }

    /**
     * Sends the picked status, date and remark to the server, which keeps them as a new status
     * record of this booking by this user.
     */
    public void submitRemarkUpdate() {
        String date = dateView.getText().toString();
        // A status and a date are both required; the remark may be empty.
        if (statusName == null || date.isEmpty()) {
            Toast.makeText(this, "Pick a status and a date first.", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("BookingNo", booking.get("BookingNo"));
            params.put("StatusCode", statusCode);
            params.put("Status", statusName);
            params.put("Datee", date);
            // formatNow gives yyyy/MM/dd HH:mm:ss; the time starts at index 11.
            params.put("Time", new DateHelper().formatNow().substring(11));
            params.put("Remark", remarkInput.getText().toString());
            params.put("UserId", userId);
            // The request runs on the UI thread, which the policy set in onCreate allows. The
            // screen stays open after either answer, so the user can send again.
            JSONObject answer = ServerClient.post(this, "booking/status", params);
            Toast.makeText(this, answer.getBoolean("success") ? "Status updated." : answer.getString("message"),
                    Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Any failure, whether from the network or a missing success or message key, ends here
            // with the same toast.
            e.printStackTrace();
            Toast.makeText(this, "Cannot reach the server.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow acts as back and returns to the screen that opened this one.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
