/*
 * Shows the air cargo status records stored in the local database as a list, with search by HAWB
 * number, refresh and delete-all, and asks for confirmation before refresh or delete. onCreate
 * sets up the toolbar, shows the user name, starts StatusListTask with this activity and attaches
 * StatusSearchTextWatcher to the HAWB field. loadAllStatuses and searchStatuses both turn database
 * rows into AirCargoItem lists; searchStatuses passes the searchText field to the database search.
 * The menu sends refresh and clear through showRefreshDialog and showClearDialog, and each
 * dialog's listener is given this activity.
 */
package best.bestmobileapp.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toolbar;

import best.bestmobileapp.R;
import best.bestmobileapp.database.DatabaseHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * List screen for air cargo status records. It reads userName, companyName and userId from the
 * static fields below, so the caller must set them before starting it.
 */
public class StatusAirCargoActivity extends Activity {

    TextView userNameView;
    Toolbar toolbar;
    AirCargoAdapter adapter;
    /**
     * The helper gets this activity during field initialization, which runs before onCreate.
     */
    DatabaseHelper database = new DatabaseHelper(this);
    ProgressDialog progressDialog;
    ListView recordList;
    EditText hawbInput;
    /**
     * Starts empty; searchStatuses sends whatever value it holds at the moment of the call to
     * searchAirCargoHawbHistory.
     */
    String searchText = "";
    /**
     * These are static, so every instance shares them. onCreate calls companyName.equals, so
     * companyName must not be null by then. Only "AIR_CARGO" recolors the bars; any other value
     * keeps the layout colors.
     */
    public static String userName, companyName, userId;
    boolean isLoading = false;
    boolean hasSearched = false;
    boolean isFiltering = false;

    public void showRefreshDialog()
    {
        // One listener instance is set on both buttons, so it tells Yes from No by the which
        // argument Android passes to onClick.
        DialogInterface.OnClickListener dialogClickListener = new StatusConfirmDialogListener(StatusAirCargoActivity.this);
        AlertDialog.Builder builder = new AlertDialog.Builder(StatusAirCargoActivity.this);
        builder.setTitle("Konfirmasi");
        builder.setMessage("Refresh Data?").setPositiveButton("Yes", dialogClickListener)
                .setNegativeButton("No", dialogClickListener).show();
    }

    public void showClearDialog()
    {
        // The delete listener, like the refresh one, handles both buttons.
        DialogInterface.OnClickListener dialogClickListener = new StatusDeleteDialogListener(StatusAirCargoActivity.this);
        AlertDialog.Builder builder = new AlertDialog.Builder(StatusAirCargoActivity.this);
        builder.setTitle("Konfirmasi");
        builder.setMessage("Delete semua record status?").setPositiveButton("Yes", dialogClickListener)
                .setNegativeButton("No", dialogClickListener).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_air_cargo);

        toolbar = (Toolbar)findViewById(R.id.toolbar);
        // setActionBar has to run first so that getActionBar returns the bar backed by this
        // toolbar, which the next two calls configure.
        setActionBar(toolbar);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(true);

        if(companyName.equals("AIR_CARGO"))
        {
            toolbar.setBackgroundColor(getColor(R.color.aircargoBar));
            // setStatusBarColor exists only from Lollipop on, so older versions recolor just the
            // toolbar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.setStatusBarColor(getColor(R.color.aircargoBar));
            }
        }

        userNameView = (TextView)findViewById(R.id.textUserName);
        hawbInput = (EditText)findViewById(R.id.editHAWBNo);

        recordList = (ListView)findViewById(R.id.recordStatusHAWB);

        userNameView.setText(userName);
        // Each onCreate, including the one after a rotation, starts a new task with this activity.
        new StatusListTask(this).execute();

        hawbInput.addTextChangedListener(new StatusSearchTextWatcher(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_status_air_cargo, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static userName, companyName and userId are not reset here, unlike in the detail
        // screen, so a later launch sees the old values unless the caller overwrites them.
        finish();
    }

    /**
     * Builds one AirCargoItem per row returned for searchText, in the returned order. A key
     * missing from a row leaves that field null. If the query or the loop throws, the exception is
     * printed and the items gathered so far are returned, so a failed query yields an empty list
     * rather than null.
     */
    final List<AirCargoItem> searchStatuses()
    {
        // Only a placeholder; the first loop pass replaces it with a row map from arRecord.
        HashMap<String, String> record = new HashMap<>();
        ArrayList<HashMap<String, String>> arRecord;

        AirCargoItem airCargoItem;
        List<AirCargoItem> items = new ArrayList<>();

        try
        {
            arRecord = database.searchAirCargoHawbHistory(searchText);
            int rowCount = arRecord.size();
            // With zero rows the loop is skipped and the empty list is returned.
            if(rowCount > 0)
            {
                for(int x=0; x<rowCount; x++)
                {
                    record = arRecord.get(x);
                    airCargoItem = new AirCargoItem();
                    airCargoItem.id = record.get("Id");
                    airCargoItem.hawbNo = record.get("HAWBNo");
                    airCargoItem.status = record.get("Status");
                    airCargoItem.date = record.get("Datee");
                    airCargoItem.time = record.get("Time");
                    airCargoItem.remark = record.get("Remark");
                    airCargoItem.consignee = record.get("Consignee");
                    items.add(airCargoItem);
                    // Empties the row map inside arRecord after its strings were copied; the item
                    // keeps its own references, so a row with HAWBNo "X" still leaves hawbNo "X"
                    // while the map ends with size 0.
                    record.clear();
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return items;
    }

    /**
     * Same row-to-item mapping as searchStatuses, but over getAllAirCargoHawbHistory with no
     * filter, and with the same catch that returns a partial or empty list.
     */
    final List<AirCargoItem> loadAllStatuses()
    {
        HashMap<String, String> record = new HashMap<>();
        ArrayList<HashMap<String, String>> arRecord;

        AirCargoItem airCargoItem;
        List<AirCargoItem> items = new ArrayList<>();

        try
        {
            arRecord = database.getAllAirCargoHawbHistory();
            int rowCount = arRecord.size();
            if(rowCount > 0)
            {
                for(int x=0; x<rowCount; x++)
                {
                    record = arRecord.get(x);
                    airCargoItem = new AirCargoItem();
                    airCargoItem.id = record.get("Id");
                    airCargoItem.hawbNo = record.get("HAWBNo");
                    airCargoItem.status = record.get("Status");
                    airCargoItem.date = record.get("Datee");
                    airCargoItem.time = record.get("Time");
                    airCargoItem.remark = record.get("Remark");
                    airCargoItem.consignee = record.get("Consignee");
                    items.add(airCargoItem);
                    record.clear();
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return items;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        boolean result = false;
        // The three handled ids return true so the framework stops there; any other id gets the
        // superclass result.
        switch (item.getItemId()) {
            case R.id.action_refresh:
                showRefreshDialog();
                result = true;
                break;
            case R.id.action_clear:
                showClearDialog();
                result = true;
                break;
            case android.R.id.home:
                // Up in the toolbar acts like the back button.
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
