/*
 * Lets the user look up one shipment of the BEST, AIR_CARGO or EPARCEL service by its HAWB number
 * and shows the answer on this same screen. onCreate reads the static companyName to pick the
 * title and bar color, and it reads userName for the header, so both must hold values before the
 * activity starts. Each tap on the search button sends Company and HAWBNo to the shipment path
 * through ServerClient on the UI thread. The returned shipment object then fills eleven text
 * views, with resultViews and resultKeys paired by index.
 */
package best.bestmobileapp.Activity;

import android.app.Activity;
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
 * Tracks a BEST, AIR_CARGO or EPARCEL shipment by its number on the company's server. The caller
 * sets the static fields userId, userName and companyName first.
 */
public class SearchBestAirCargoEparcelActivity extends Activity implements View.OnClickListener {
    public static String userId, userName, companyName;
    /**
     * resultViews[i] shows the field named resultKeys[i], so both arrays must keep the same length
     * and order. Otherwise onClick fills the wrong view or indexes past the end of resultKeys. The
     * date view reads the key spelled Datee.
     */
    private static final int[] resultViews = {R.id.newstatusBestAirCargoEParcel_HAWBNo,
            R.id.newstatusBestAirCargoEParcel_ExportImport, R.id.newstatusBestAirCargoEParcel_Shipper,
            R.id.newstatusBestAirCargoEParcel_Consignee, R.id.newstatusBestAirCargoEParcel_Origin,
            R.id.newstatusBestAirCargoEParcel_Destination, R.id.newstatusBestAirCargoEParcel_PackageContent,
            R.id.newstatus_Date, R.id.newstatus_Time, R.id.newstatus_Status, R.id.newstatus_Remark};
    private static final String[] resultKeys = {"HAWBNo", "ExportImport", "Shipper", "Consignee", "Origin",
            "Destination", "PackageContent", "Datee", "Time", "Status", "Remark"};

    Toolbar toolbar;
    EditText hawbInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_best_air_cargo_eparcel);
        // The server is asked on the UI thread, as on the login screen.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setActionBar(toolbar);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(true);
        int barColor;
        // companyName is dereferenced here, so a null value throws before the screen shows. Any
        // value other than BEST or AIR_CARGO gets the EPARCEL title and color.
        if (companyName.equals("BEST")) {
            getActionBar().setTitle("SEARCH EXPRESS");
            barColor = R.color.bestBar;
        } else if (companyName.equals("AIR_CARGO")) {
            getActionBar().setTitle("SEARCH AIR CARGO");
            barColor = R.color.aircargoBar;
        } else {
            getActionBar().setTitle("SEARCH EPARCEL");
            barColor = R.color.eparcelBar;
        }
        // barColor holds a resource id, and getColor resolves it to the one color that both the
        // toolbar and the status bar use.
        toolbar.setBackgroundColor(getColor(barColor));
        getWindow().setStatusBarColor(getColor(barColor));

        ((TextView) findViewById(R.id.textUserName)).setText(userName);
        hawbInput = (EditText) findViewById(R.id.editHAWBNo);
        findViewById(R.id.buttonSearch).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Leading and trailing spaces are trimmed, so an entry made only of spaces counts as empty
        // and sends no request.
        String number = hawbInput.getText().toString().trim();
        if (number.isEmpty()) {
            Toast.makeText(this, "Fill in the HAWB No.", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("Company", companyName);
            params.put("HAWBNo", number);
            JSONObject answer = ServerClient.post(this, "shipment", params);
            // When success is false, an empty JSONObject is used in place of the shipment.
            // optString then yields an empty string for every key, so the loop clears any result
            // left from an earlier search before the message shows.
            JSONObject shipment = answer.getBoolean("success") ? answer.getJSONObject("shipment") : new JSONObject();
            for (int i = 0; i < resultViews.length; i++) {
                ((TextView) findViewById(resultViews[i])).setText(shipment.optString(resultKeys[i]));
            }
            // The message key is read only when success is false. A missing key here throws into
            // the catch below, like any network error.
            if (!answer.getBoolean("success")) {
                Toast.makeText(this, answer.getString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Every exception lands here, whether it is a timeout, a non-JSON answer or a missing
            // success key, so all of them show the same toast.
            e.printStackTrace();
            Toast.makeText(this, "Cannot reach the server.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
