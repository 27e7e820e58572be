/*
 * Shows one booking's details and its latest status on a read-only screen, looked up in the local
 * database by the static bookingId. The caller fills the static fields before starting this
 * activity, and onCreate reads them to colour the toolbar, show the user name and run the query.
 * Each returned row is copied field by field into the matching TextViews.
 */
package best.bestmobileapp.Activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toolbar;

import best.bestmobileapp.R;
import best.bestmobileapp.database.DatabaseHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class StatusBookingDetailActivity extends Activity {
    /**
     * Set by the launching screen before startActivity, and read in onCreate. Because they are
     * static, any instance that starts later sees the same values.
     */
    public static String bookingId;
    public static String userId;
    public static String companyName;
    public static String userName;

    /**
     * The helper gets this activity as its context while the instance is being built, before
     * onCreate runs.
     */
    DatabaseHelper repository = new DatabaseHelper(this);

    Toolbar toolbar;
    TextView userNameView;
    TextView bookingNoView;
    TextView typeView;
    TextView docNoView;
    TextView partyView;
    TextView depoView;
    TextView staffingDateView;
    TextView shipperView;
    TextView warehouseView;
    TextView polView;
    TextView podView;
    TextView vesselView;
    TextView destinationView;
    TextView dateView;
    TextView timeView;
    TextView statusView;
    TextView remarkView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_booking_detail);

        toolbar = (Toolbar)findViewById(R.id.toolbar);
        setActionBar(toolbar);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(true);

        // companyName must be set before this screen starts, because calling equals on null would
        // throw here. Any value other than ESINDO keeps the layout's default colours.
        if (companyName.equals("ESINDO")) {
            toolbar.setBackgroundColor(getColor(R.color.esindoBar));

            // Status bar colouring needs Lollipop or later, so older devices keep only the
            // coloured toolbar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getColor(R.color.esindoBar));
            }
        }

        userNameView = (TextView)findViewById(R.id.textUserName);

        bookingNoView = (TextView)findViewById(R.id.resultEsindoBooking_BookingNo);
        typeView = (TextView)findViewById(R.id.resultEsindoBooking_Type);
        docNoView = (TextView)findViewById(R.id.resultEsindoBooking_DocNo);
        partyView = (TextView)findViewById(R.id.resultEsindoBooking_Party);
        depoView = (TextView)findViewById(R.id.resultEsindoBooking_NamaDepo);
        staffingDateView = (TextView)findViewById(R.id.resultEsindoBooking_TglStaffing);
        shipperView = (TextView)findViewById(R.id.resultEsindoBooking_Shipper);
        warehouseView = (TextView)findViewById(R.id.resultEsindoBooking_WarehouseName);
        polView = (TextView)findViewById(R.id.resultEsindoBooking_POL);
        podView = (TextView)findViewById(R.id.resultEsindoBooking_POD);
        vesselView = (TextView)findViewById(R.id.resultEsindoBooking_Vessel_FlightNo);
        destinationView = (TextView)findViewById(R.id.resultEsindoBooking_Destination);

        dateView = (TextView)findViewById(R.id.newstatus_Date);
        timeView = (TextView)findViewById(R.id.newstatus_Time);
        statusView = (TextView)findViewById(R.id.newstatus_Status);
        remarkView = (TextView)findViewById(R.id.newstatus_Remark);

        userNameView.setText(userName);

        // Each row overwrites the same views, so if several rows come back, the last one is what
        // is shown. An empty result leaves the views with their layout text.
        ArrayList<HashMap<String, String>> resultList = repository.getBookingEsindoHistoryById(bookingId);
        if (resultList.size() > 0) {
            for (int i = 0; i < resultList.size(); i++) {
                HashMap<String, String> map = resultList.get(i);

                bookingNoView.setText(map.get("BookingNo"));
                typeView.setText(map.get("Type"));
                docNoView.setText(map.get("DocNo"));
                partyView.setText(map.get("Party"));
                depoView.setText(map.get("NamaDepo"));
                staffingDateView.setText(map.get("TglStaffing"));
                shipperView.setText(map.get("Shipper"));
                warehouseView.setText(map.get("WarehouseName"));
                polView.setText(map.get("POL"));
                podView.setText(map.get("POD"));
                vesselView.setText(map.get("Vessel_FlightNo"));
                destinationView.setText(map.get("Destination"));

                dateView.setText(map.get("Datee"));
                timeView.setText(map.get("Time"));
                statusView.setText(map.get("Status"));
                remarkView.setText(map.get("Remark"));

                // Clears the row after its values are copied, which leaves an empty map in
                // resultList.
                map.clear();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_status_booking_detail, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // These fields are static and shared by every instance, so closing any instance clears
        // them for all of them. A rotation keeps them. bookingId is not reset.
        if (isFinishing()) {
            companyName = null;
            userId = null;
            userName = null;
        }

        super.onDestroy();

        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        switch (item.getItemId()) {
            // The toolbar's up arrow behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }
}
