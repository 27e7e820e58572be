package best.bestmobileapp.Activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toolbar;

import best.bestmobileapp.R;
import best.bestmobileapp.database.DatabaseHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shows one air cargo record, chosen by the static hawbNo. The caller must set hawbNo, companyName
 * and userName before launch.
 */
public class StatusAirCargoDetailActivity extends Activity {

    TextView userNameView,hawbView,exportImportView,shipperView,consigneeView,originView,destinationView,packageContentView,
            dateView,timeView,statusView,remarkView;
    Toolbar toolbar;
    DatabaseHelper database = new DatabaseHelper(this);
    /**
     * onDestroy nulls companyName, extraKey and userName when the screen closes, so each launch has
     * to set them again.
     * hawbNo is not cleared and keeps its last value.
     */
    public static String userName, extraKey, companyName, hawbNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_air_cargo_detail);

        toolbar = (Toolbar)findViewById(R.id.toolbar);
        setActionBar(toolbar);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(true);

        // A null companyName throws here, which happens if a second launch follows onDestroy
        // without the caller resetting it.
        if(companyName.equals("AIR_CARGO"))
        {
            toolbar.setBackgroundColor(getColor(R.color.aircargoBar));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.setStatusBarColor(getColor(R.color.aircargoBar));
            }
        }

        userNameView = (TextView)findViewById(R.id.textUserName);
        hawbView = (TextView)findViewById(R.id.newstatusBestAirCargoEParcel_HAWBNo);
        exportImportView = (TextView)findViewById(R.id.newstatusBestAirCargoEParcel_ExportImport);
        shipperView = (TextView)findViewById(R.id.newstatusBestAirCargoEParcel_Shipper);
        consigneeView = (TextView)findViewById(R.id.newstatusBestAirCargoEParcel_Consignee);
        originView = (TextView)findViewById(R.id.newstatusBestAirCargoEParcel_Origin);
        destinationView = (TextView)findViewById(R.id.newstatusBestAirCargoEParcel_Destination);
        packageContentView = (TextView)findViewById(R.id.newstatusBestAirCargoEParcel_PackageContent);
        dateView = (TextView)findViewById(R.id.newstatus_Date);
        timeView = (TextView)findViewById(R.id.newstatus_Time);
        statusView = (TextView)findViewById(R.id.newstatus_Status);
        remarkView = (TextView)findViewById(R.id.newstatus_Remark);

        userNameView.setText(userName);

        HashMap<String,String> statusRow;
        ArrayList<HashMap<String, String>> arStatusRow = database.getAirCargoHawbHistoryById(hawbNo);
        if(arStatusRow.size()>0)
        {
            // Each row overwrites every view, so the last row wins. With three rows, the screen
            // shows row three. With no rows, the views keep the layout's own text.
            for(int y=0; y<arStatusRow.size(); y++)
            {
                statusRow = arStatusRow.get(y);
                hawbView.setText(statusRow.get("HAWBNo"));
                exportImportView.setText(statusRow.get("ExportImport"));
                shipperView.setText(statusRow.get("Shipper"));
                consigneeView.setText(statusRow.get("Consignee"));
                originView.setText(statusRow.get("Origin"));
                destinationView.setText(statusRow.get("Destination"));
                packageContentView.setText(statusRow.get("PackageContent"));
                dateView.setText(statusRow.get("Datee"));
                timeView.setText(statusRow.get("Time"));
                statusView.setText(statusRow.get("Status"));
                remarkView.setText(statusRow.get("Remark"));
                // setText already holds the strings, so clearing only empties the row map in
                // arStatusRow.
                statusRow.clear();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_status_air_cargo_detail, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy when the screen closes, so the caller sets them again. A
        // rotation keeps them for the recreated screen.
        if (isFinishing()) {
            companyName = null;
            extraKey = null;
            userName = null;
        }
        super.onDestroy();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        boolean result = false;

        switch(item.getItemId()) {
            // Makes the toolbar home arrow act like the back key.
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
