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
 * Shows one BOL record, chosen by the static blNo. The caller must set blNo, companyName and
 * userName before launch.
 */
public class StatusBOLDetailActivity extends Activity {

    TextView userNameView,blNoView,typeView,shipperView,consigneeView,polView,podView,vesselView,jobNumberView,rawMatView,
            noFaView,partyView,dateView,timeView,statusView,remarkView;
    Toolbar toolbar;
    DatabaseHelper database = new DatabaseHelper(this);
    /**
     * onDestroy nulls companyName, extraKey and userName when the screen closes, so every launch has
     * to set them again. blNo is not cleared and keeps its last value.
     */
    public static String userName, extraKey, companyName, blNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_bol_detail);

        toolbar = (Toolbar)findViewById(R.id.toolbar);
        setActionBar(toolbar);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(true);

        // A null companyName throws here, which happens if a launch follows onDestroy without the
        // caller resetting it.
        if(companyName.equals("ESINDO"))
        {
            toolbar.setBackgroundColor(getColor(R.color.esindoBar));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.setStatusBarColor(getColor(R.color.esindoBar));
            }
        }

        userNameView = (TextView)findViewById(R.id.textUserName);
        blNoView = (TextView)findViewById(R.id.resultEsindoBOL_BLNo);
        typeView = (TextView)findViewById(R.id.resultEsindoBOL_Type);
        shipperView = (TextView)findViewById(R.id.resultEsindoBOL_BLShipper);
        consigneeView = (TextView)findViewById(R.id.resultEsindoBOL_BLConsignee);
        polView = (TextView)findViewById(R.id.resultEsindoBOL_POL);
        podView = (TextView)findViewById(R.id.resultEsindoBOL_POD);
        vesselView = (TextView)findViewById(R.id.resultEsindoBOL_Vessel_FlightNo);
        jobNumberView = (TextView)findViewById(R.id.resultEsindoBOL_JobNumber);
        rawMatView = (TextView)findViewById(R.id.resultEsindoBOL_RawMat);
        noFaView = (TextView)findViewById(R.id.resultEsindoBOL_NoFA);
        partyView = (TextView)findViewById(R.id.resultEsindoBOL_Party);

        dateView = (TextView)findViewById(R.id.newstatus_Date);
        timeView = (TextView)findViewById(R.id.newstatus_Time);
        statusView = (TextView)findViewById(R.id.newstatus_Status);
        remarkView = (TextView)findViewById(R.id.newstatus_Remark);

        userNameView.setText(userName);

        HashMap<String,String> statusRow;
        ArrayList<HashMap<String, String>> arStatusRow = database.getBolEsindoHistoryById(blNo);
        if(arStatusRow.size()>0)
        {
            // Each row overwrites all fifteen views, so the last row is what shows. With two rows,
            // the screen shows the second. With no rows, the views keep the layout text.
            for(int y=0; y<arStatusRow.size(); y++)
            {
                statusRow = arStatusRow.get(y);
                blNoView.setText(statusRow.get("BLNo"));
                typeView.setText(statusRow.get("Type"));
                shipperView.setText(statusRow.get("BLShipper"));
                consigneeView.setText(statusRow.get("BLConsignee"));
                polView.setText(statusRow.get("POL"));
                podView.setText(statusRow.get("POD"));
                vesselView.setText(statusRow.get("Vessel_FlightNo"));
                jobNumberView.setText(statusRow.get("JobNumber"));
                rawMatView.setText(statusRow.get("RawMat"));
                noFaView.setText(statusRow.get("NoFA"));
                partyView.setText(statusRow.get("Party"));
                dateView.setText(statusRow.get("Datee"));
                timeView.setText(statusRow.get("Time"));
                statusView.setText(statusRow.get("Status"));
                remarkView.setText(statusRow.get("Remark"));
                // The views already hold the strings, so clearing only empties the row map in
                // arStatusRow.
                statusRow.clear();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_status_bol_detail, menu);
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
