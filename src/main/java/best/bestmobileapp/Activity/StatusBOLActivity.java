/*
 * Lists the BOL status records held in the local database, lets the user search them by BL number,
 * and offers refresh and delete-all behind confirmation dialogs. onCreate sets up the toolbar,
 * shows the user name, starts BolLoadTask with this activity and attaches BolSearchWatcher to the
 * BOL field. loadAllStatuses and searchStatuses turn database rows into BolItem lists, the second
 * one passing the searchText field to searchBolEsindoHistory. Menu items open showRefreshDialog or
 * showClearDialog, whose listeners receive this activity.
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
 * List screen for BOL status records. It reads userName, companyName and userId from the static
 * fields below, so the caller must set them before starting it.
 */
public class StatusBOLActivity extends Activity {

    TextView userNameView;
    Toolbar toolbar;
    BolAdapter adapter;
    /**
     * Constructed with this activity as it is created, before onCreate runs.
     */
    DatabaseHelper database = new DatabaseHelper(this);
    ProgressDialog progressDialog;
    ListView recordList;
    EditText bolInput;
    /**
     * Empty until changed; its value at call time is what searchStatuses sends to the database.
     */
    String searchText = "";
    /**
     * These are static and shared by every instance. companyName must not be null when onCreate
     * runs.
     * Only "ESINDO" recolors the bars; any other value keeps the layout colors.
     */
    public static String userName, companyName, userId;
    boolean isLoading = false;
    boolean hasSearched = false;
    boolean isFiltering = false;

    public void showRefreshDialog()
    {
        // The same listener serves Yes and No, so it has to check the which argument of onClick to
        // know which button was pressed.
        DialogInterface.OnClickListener dialogClickListener = new BolRefreshClickListener(StatusBOLActivity.this);
        AlertDialog.Builder builder = new AlertDialog.Builder(StatusBOLActivity.this);
        builder.setTitle("Konfirmasi");
        builder.setMessage("Refresh Data?").setPositiveButton("Yes", dialogClickListener)
                .setNegativeButton("No", dialogClickListener).show();
    }

    public void showClearDialog()
    {
        // This listener also backs both buttons of the delete prompt.
        DialogInterface.OnClickListener dialogClickListener = new BolDeleteClickListener(StatusBOLActivity.this);
        AlertDialog.Builder builder = new AlertDialog.Builder(StatusBOLActivity.this);
        builder.setTitle("Konfirmasi");
        builder.setMessage("Delete semua record status?").setPositiveButton("Yes", dialogClickListener)
                .setNegativeButton("No", dialogClickListener).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_bol);

        toolbar = (Toolbar)findViewById(R.id.toolbar);
        // Must precede getActionBar, which otherwise would not return the bar tied to this
        // toolbar.
        setActionBar(toolbar);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(true);

        if(companyName.equals("ESINDO"))
        {
            toolbar.setBackgroundColor(getColor(R.color.esindoBar));
            // The status bar color call needs Lollipop or later; below that only the toolbar
            // changes color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.setStatusBarColor(getColor(R.color.esindoBar));
            }
        }

        userNameView = (TextView)findViewById(R.id.textUserName);
        bolInput = (EditText)findViewById(R.id.editBOLNo);

        recordList = (ListView)findViewById(R.id.recordStatusBOL);

        userNameView.setText(userName);
        // A new load task starts on every onCreate, including after a configuration change.
        new BolLoadTask(this).execute();

        bolInput.addTextChangedListener(new BolSearchWatcher(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_status_bol, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nothing here resets userName, companyName or userId, so they persist into the next
        // launch unless the caller sets them again.
        finish();
    }

    /**
     * Maps each row from searchBolEsindoHistory(searchText) to a BolItem in returned order. Absent
     * keys give null fields. Any exception is printed and the list built so far is returned, so
     * the caller always gets a list, empty when the query fails.
     */
    final List<BolItem> searchStatuses()
    {
        // Replaced on the first pass; only its declared type matters.
        HashMap<String, String> record = new HashMap<>();
        ArrayList<HashMap<String, String>> arRecord;

        BolItem bolItem;
        List<BolItem> items = new ArrayList<>();

        try
        {
            arRecord = database.searchBolEsindoHistory(searchText);
            int rowCount = arRecord.size();
            // Zero rows skip the loop and return the empty list.
            if(rowCount > 0)
            {
                for(int x=0; x<rowCount; x++)
                {
                    record = arRecord.get(x);
                    bolItem = new BolItem();
                    bolItem.id = record.get("Id");
                    bolItem.status = record.get("Status");
                    bolItem.date = record.get("Datee");
                    bolItem.time = record.get("Time");
                    bolItem.remark = record.get("Remark");
                    bolItem.blNo = record.get("BLNo");
                    // The consignee field comes from the BLConsignee key, not a plain Consignee
                    // key.
                    bolItem.consignee = record.get("BLConsignee");
                    items.add(bolItem);
                    // Clears the row map in arRecord once its values are copied; the BolItem keeps
                    // its own references, so its fields stay set.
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
     * Unfiltered twin of searchStatuses over getAllBolEsindoHistory, with the same mapping and the
     * same partial-or-empty result on failure.
     */
    final List<BolItem> loadAllStatuses()
    {
        HashMap<String, String> record = new HashMap<>();
        ArrayList<HashMap<String, String>> arRecord;

        BolItem bolItem;
        List<BolItem> items = new ArrayList<>();

        try
        {
            arRecord = database.getAllBolEsindoHistory();
            int rowCount = arRecord.size();
            if(rowCount > 0)
            {
                for(int x=0; x<rowCount; x++)
                {
                    record = arRecord.get(x);
                    bolItem = new BolItem();
                    bolItem.id = record.get("Id");
                    bolItem.status = record.get("Status");
                    bolItem.date = record.get("Datee");
                    bolItem.time = record.get("Time");
                    bolItem.remark = record.get("Remark");
                    bolItem.blNo = record.get("BLNo");
                    bolItem.consignee = record.get("BLConsignee");
                    items.add(bolItem);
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
        // Refresh, clear and home return true as handled; other ids defer to the superclass.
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
                // Toolbar up behaves like the back button.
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
