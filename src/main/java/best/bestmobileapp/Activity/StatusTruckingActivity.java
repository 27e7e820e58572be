/*
 * Lists trucking status records from the local database and narrows them by container number as
 * the user types. onCreate sets up the views, starts LoadTruckingTask and attaches a
 * SearchTextWatcher, both given this activity. loadStatuses and loadStatusesByContainer turn
 * database rows into StatusRecord objects, one for all records and one filtered by
 * searchContainerNo. The refresh and clear menu items each open a confirmation dialog whose
 * listener class handles the answer.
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
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toolbar;

import best.bestmobileapp.R;
import best.bestmobileapp.database.DatabaseHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StatusTruckingActivity extends Activity {
    public static String userId;
    public static String companyName;
    public static String userName;

    /**
     * Created with this activity as its context when the instance is built. Both load methods
     * query through it.
     */
    DatabaseHelper repository = new DatabaseHelper(this);
    Toolbar toolbar;
    TextView userNameView;
    EditText containerNoInput;
    ListView recordList;
    ProgressDialog progressDialog;

    /**
     * Package-private, like the fields below, so the task, watcher and listener classes in this
     * package can reach them. No method in this class reads or sets them.
     */
    TruckingListAdapter adapter;

    //search params
    String searchContainerNo = "";

    //state flags
    boolean loading = false;
    boolean searching = false;
    boolean clearing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_trucking);

        toolbar = (Toolbar)findViewById(R.id.toolbar);
        setActionBar(toolbar);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(true);

        if (companyName.equals("ESINDO")) {
            toolbar.setBackgroundColor(getColor(R.color.esindoBar));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getColor(R.color.esindoBar));
            }
        }

        userNameView = (TextView)findViewById(R.id.textUserName);

        containerNoInput = (EditText)findViewById(R.id.editContainerNo);
        recordList = (ListView)findViewById(R.id.recordStatusTrucking);

        userNameView.setText(userName);

        //load data
        LoadTruckingTask loadTask = new LoadTruckingTask(this);
        loadTask.execute();

        // Each edit of the container number field goes to SearchTextWatcher, which holds a
        // reference to this activity.
        containerNoInput.addTextChangedListener(new SearchTextWatcher(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_status_trucking, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Unlike onCreate, which needs them, this method does not reset the static fields, so they
        // keep their values after the screen closes.
        super.onDestroy();

        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();

                result = true;
                break;
            // Refresh and clear do not act at once. Each only opens a yes/no dialog.
            case R.id.action_refresh:
                showRefreshDialog();

                result = true;
                break;
            case R.id.action_clear:
                showClearDialog();

                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    /**
     * Converts every row from getAllTruckingEsindoHistory into a StatusRecord. Any exception is
     * printed and the records built so far are returned, so the result may be partial or empty but
     * is never null.
     */
    final List<StatusRecord> loadStatuses() {
        List<StatusRecord> list = new ArrayList();

        try {
            ArrayList<HashMap<String, String>> resultList = repository.getAllTruckingEsindoHistory();
            if (resultList.size() > 0) {
                for (int i = 0; i < resultList.size(); i++) {
                    HashMap<String, String> map = resultList.get(i);

                    StatusRecord item = new StatusRecord();
                    item.id = map.get("Id");
                    item.status = map.get("Status");
                    item.date = map.get("Datee");
                    item.time = map.get("Time");
                    item.remark = map.get("Remark");
                    item.containerNo = map.get("ContainerNo");
                    item.customerCode = map.get("CustomerCode");

                    item.driver = map.get("Driver");
                    item.carNo = map.get("CarNo");

                    list.add(item);

                    // Each row map is emptied once its values are copied into the record.
                    map.clear();
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }

        return list;
    }

    /**
     * Same conversion as loadStatuses, but the query is filtered by searchContainerNo, which
     * starts as an empty string until the search field changes it.
     */
    final List<StatusRecord> loadStatusesByContainer() {
        List<StatusRecord> list = new ArrayList();

        try {
            ArrayList<HashMap<String, String>> resultList = repository.searchTruckingStatusHistory(searchContainerNo);
            if (resultList.size() > 0) {
                for (int i = 0; i < resultList.size(); i++) {
                    HashMap<String, String> map = resultList.get(i);

                    StatusRecord item = new StatusRecord();
                    item.id = map.get("Id");
                    item.status = map.get("Status");
                    item.date = map.get("Datee");
                    item.time = map.get("Time");
                    item.remark = map.get("Remark");
                    item.containerNo = map.get("ContainerNo");
                    item.customerCode = map.get("CustomerCode");

                    item.driver = map.get("Driver");
                    item.carNo = map.get("CarNo");

                    list.add(item);

                    map.clear();
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }

        return list;
    }

    public void showRefreshDialog() {
        // The same listener instance is attached to both buttons, so it must tell Yes from No by
        // the button argument it receives.
        DialogInterface.OnClickListener onClickListener = new RefreshTruckingClickListener(this);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Konfirmasi");
        builder.setMessage("Refresh Data?").setPositiveButton("Yes", onClickListener)
                .setNegativeButton("No", onClickListener).show();
    }

    public void showClearDialog() {
        // The Yes button here leads to the delete listener, and the message asks whether to delete
        // all status records.
        DialogInterface.OnClickListener onClickListener = new DeleteStatusClickListener(this);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Konfirmasi");
        builder.setMessage("Delete semua record status?").setPositiveButton("Yes", onClickListener)
                .setNegativeButton("No", onClickListener).show();
    }
}
