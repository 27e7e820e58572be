/*
 * Shows one trucking booking's details and its latest status on a read-only screen, looked up in
 * the local database by the static bookingId. The launching screen must fill the static fields
 * before startActivity, because onCreate reads companyName for the toolbar colour, userName for
 * the header and bookingId for the query. Each returned row is copied field by field into the
 * matching TextViews.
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

public class StatusTruckingDetailActivity extends Activity {
    /**
     * Set from outside before launch. Being static, the values are shared by every instance of
     * this activity.
     */
    public static String bookingId;
    public static String userId;
    public static String companyName;
    public static String userName;

    /**
     * Built with this activity as its context when the instance is created, before onCreate runs.
     */
    DatabaseHelper repository = new DatabaseHelper(this);

    Toolbar toolbar;
    TextView userNameView;
    TextView bookingTruckingNoView;
    TextView containerNoView;
    TextView partyView;
    TextView partyStatusView;
    TextView customerCodeView;
    TextView weightView;
    TextView driverView;
    TextView carNoView;
    TextView noteView;
    TextView bookingDateView;
    TextView stuffingDeliveryDateView;
    TextView expImpView;
    TextView truckingDateTimeView;
    TextView dateView;
    TextView timeView;
    TextView statusView;
    TextView remarkView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_trucking_detail);

        toolbar = (Toolbar)findViewById(R.id.toolbar);
        setActionBar(toolbar);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(true);

        // A null companyName throws here, so it is a precondition of starting this screen. Only
        // the exact value ESINDO changes the colours.
        if (companyName.equals("ESINDO")) {
            toolbar.setBackgroundColor(getColor(R.color.esindoBar));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // setStatusBarColor exists from Lollipop on, so the check keeps older devices from
                // reaching it.
                getWindow().setStatusBarColor(getColor(R.color.esindoBar));
            }
        }

        userNameView = (TextView)findViewById(R.id.textUserName);

        bookingTruckingNoView = (TextView)findViewById(R.id.resultEsindoTrucking_BookingTruckingNo);
        containerNoView = (TextView)findViewById(R.id.resultEsindoTrucking_ContainerNo);
        partyView = (TextView)findViewById(R.id.resultEsindoTrucking_Party);
        partyStatusView = (TextView)findViewById(R.id.resultEsindoTrucking_PartyStatus);
        customerCodeView = (TextView)findViewById(R.id.resultEsindoTrucking_CustomerCode);
        weightView = (TextView)findViewById(R.id.resultEsindoTrucking_Weight);
        driverView = (TextView)findViewById(R.id.resultEsindoTrucking_Driver);
        carNoView = (TextView)findViewById(R.id.resultEsindoTrucking_CarNo);
        noteView = (TextView)findViewById(R.id.resultEsindoTrucking_Note);
        bookingDateView = (TextView)findViewById(R.id.resultEsindoTrucking_BookingDate);
        stuffingDeliveryDateView = (TextView)findViewById(R.id.resultEsindoTrucking_StuffingDeliveryDate);
        expImpView = (TextView)findViewById(R.id.resultEsindoTrucking_ExpImp);
        truckingDateTimeView = (TextView)findViewById(R.id.resultEsindoTrucking_TruckingDateTime);

        dateView = (TextView)findViewById(R.id.newstatus_Date);
        timeView = (TextView)findViewById(R.id.newstatus_Time);
        statusView = (TextView)findViewById(R.id.newstatus_Status);
        remarkView = (TextView)findViewById(R.id.newstatus_Remark);

        userNameView.setText(userName);

        // The query takes the static bookingId. If it matches several rows, each one overwrites
        // the views and the last row is what stays on screen.
        ArrayList<HashMap<String, String>> resultList = repository.getTruckingStatusHistoryById(bookingId);
        // An empty result skips the loop and leaves every view with its layout text.
        if (resultList.size() > 0) {
            for (int i = 0; i < resultList.size(); i++) {
                HashMap<String, String> map = resultList.get(i);

                bookingTruckingNoView.setText(map.get("BookingTruckingNo"));
                containerNoView.setText(map.get("ContainerNo"));
                partyView.setText(map.get("Party"));
                partyStatusView.setText(map.get("PartyStatus"));
                customerCodeView.setText(map.get("CustomerCode"));
                weightView.setText(map.get("Weight"));
                driverView.setText(map.get("Driver"));
                carNoView.setText(map.get("CarNo"));
                noteView.setText(map.get("Note"));
                bookingDateView.setText(map.get("BookingDate"));
                stuffingDeliveryDateView.setText(map.get("StuffingDeliveryDate"));
                expImpView.setText(map.get("ExpImp"));
                truckingDateTimeView.setText(map.get("TruckingDateTime"));

                dateView.setText(map.get("Datee"));
                timeView.setText(map.get("Time"));
                statusView.setText(map.get("Status"));
                remarkView.setText(map.get("Remark"));

                // Empties the row map after copying, so resultList ends up holding only empty
                // maps.
                map.clear();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_status_trucking_detail, menu);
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
            case android.R.id.home:
                // The up arrow in the toolbar takes the same path as the back button.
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
