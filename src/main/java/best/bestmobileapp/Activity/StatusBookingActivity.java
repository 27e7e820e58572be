/*
 * Lists booking status records from the local database, filters them by booking number, and offers
 * refresh and delete-all, each after a confirmation dialog. onCreate sets up the toolbar, shows
 * the user name, starts BookingLoadTask with this activity and attaches BookingSearchWatcher to
 * the booking field. loadAllStatuses and searchStatuses turn database rows into BookingItem lists,
 * ten fields per item; searchStatuses passes the searchText field to searchBookingEsindoHistory.
 * The menu opens showRefreshDialog or showClearDialog, whose listeners receive this activity.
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
 * List screen for booking status records. It reads userName, companyName and userId from the
 * static fields below, so the caller must set them before starting it.
 */
public class StatusBookingActivity extends Activity {

    TextView userNameView;
    Toolbar toolbar;
    BookingListAdapter adapter;
    /**
     * Built from this activity when the instance is created, ahead of onCreate.
     */
    DatabaseHelper database = new DatabaseHelper(this);
    ProgressDialog progressDialog;
    ListView recordList;
    EditText bookingInput;
    /**
     * Initially empty; searchStatuses forwards its current value each time it runs.
     */
    String searchText = "";
    /**
     * These are static and shared by every instance. companyName must not be null when onCreate
     * runs, or equals throws. Only "ESINDO" recolors the bars; other values keep the layout
     * colors.
     */
    public static String userName, companyName, userId;
    boolean isLoading = false;
    boolean hasSearched = false;
    boolean isFiltering = false;

    public void showRefreshDialog()
    {
        // A single listener is attached to Yes and No, and it separates them by the which value
        // passed to onClick.
        DialogInterface.OnClickListener dialogClickListener = new BookingRefreshClickListener(StatusBookingActivity.this);
        AlertDialog.Builder builder = new AlertDialog.Builder(StatusBookingActivity.this);
        builder.setTitle("Konfirmasi");
        builder.setMessage("Refresh Data?").setPositiveButton("Yes", dialogClickListener)
                .setNegativeButton("No", dialogClickListener).show();
    }

    public void showClearDialog()
    {
        // The delete prompt uses one listener for both buttons in the same way.
        DialogInterface.OnClickListener dialogClickListener = new BookingDeleteClickListener(StatusBookingActivity.this);
        AlertDialog.Builder builder = new AlertDialog.Builder(StatusBookingActivity.this);
        builder.setTitle("Konfirmasi");
        builder.setMessage("Delete semua record status?").setPositiveButton("Yes", dialogClickListener)
                .setNegativeButton("No", dialogClickListener).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_booking);

        toolbar = (Toolbar)findViewById(R.id.toolbar);
        // Has to come before getActionBar so that the up arrow and title settings apply to this
        // toolbar.
        setActionBar(toolbar);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(true);

        if(companyName.equals("ESINDO"))
        {
            toolbar.setBackgroundColor(getColor(R.color.esindoBar));
            // setStatusBarColor is available from Lollipop; older versions recolor only the
            // toolbar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.setStatusBarColor(getColor(R.color.esindoBar));
            }
        }

        userNameView = (TextView)findViewById(R.id.textUserName);
        bookingInput = (EditText)findViewById(R.id.editBookingNo);

        recordList = (ListView)findViewById(R.id.recordStatusBooking);

        userNameView.setText(userName);
        // Runs again on every onCreate, so a rotation starts a fresh load task.
        new BookingLoadTask(this).execute();

        bookingInput.addTextChangedListener(new BookingSearchWatcher(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_status_booking, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static userName, companyName and userId survive this call, so a later launch reuses
        // them unless the caller resets them.
        finish();
    }

    /**
     * Creates one BookingItem per row from searchBookingEsindoHistory(searchText), keeping the
     * returned order. A key absent from a row leaves that field null. A thrown exception is
     * printed and the items built so far are returned, so the result is never null and is empty if
     * the query itself fails.
     */
    final List<BookingItem> searchStatuses()
    {
        // Placeholder only; the loop assigns each row map over it.
        HashMap<String, String> record = new HashMap<>();
        ArrayList<HashMap<String, String>> arRecord;

        BookingItem bookingItem;
        List<BookingItem> items = new ArrayList<>();

        try
        {
            arRecord = database.searchBookingEsindoHistory(searchText);
            int rowCount = arRecord.size();
            // No rows means the loop is skipped and an empty list is returned.
            if(rowCount > 0)
            {
                for(int x=0; x<rowCount; x++)
                {
                    record = arRecord.get(x);
                    bookingItem = new BookingItem();
                    bookingItem.id = record.get("Id");
                    bookingItem.status = record.get("Status");
                    bookingItem.date = record.get("Datee");
                    bookingItem.time = record.get("Time");
                    bookingItem.remark = record.get("Remark");
                    bookingItem.bookingNo = record.get("BookingNo");
                    bookingItem.docNo = record.get("DocNo");
                    // depotName is read from the NamaDepo key.
                    bookingItem.depotName = record.get("NamaDepo");
                    bookingItem.shipper = record.get("Shipper");
                    bookingItem.warehouseName = record.get("WarehouseName");
                    items.add(bookingItem);
                    // Empties the row map held in arRecord after copying; the item's fields keep
                    // their strings, so a row with BookingNo "B1" still gives bookingNo "B1".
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
     * Same ten-field mapping as searchStatuses, taken from getAllBookingEsindoHistory without a
     * filter, with the same catch returning a partial or empty list.
     */
    final List<BookingItem> loadAllStatuses()
    {
        HashMap<String, String> record = new HashMap<>();
        ArrayList<HashMap<String, String>> arRecord;

        BookingItem bookingItem;
        List<BookingItem> items = new ArrayList<>();

        try
        {
            arRecord = database.getAllBookingEsindoHistory();
            int rowCount = arRecord.size();
            if(rowCount > 0)
            {
                for(int x=0; x<rowCount; x++)
                {
                    record = arRecord.get(x);
                    bookingItem = new BookingItem();
                    bookingItem.id = record.get("Id");
                    bookingItem.status = record.get("Status");
                    bookingItem.date = record.get("Datee");
                    bookingItem.time = record.get("Time");
                    bookingItem.remark = record.get("Remark");
                    bookingItem.bookingNo = record.get("BookingNo");
                    bookingItem.docNo = record.get("DocNo");
                    bookingItem.depotName = record.get("NamaDepo");
                    bookingItem.shipper = record.get("Shipper");
                    bookingItem.warehouseName = record.get("WarehouseName");
                    items.add(bookingItem);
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
        // Handled ids return true; anything else returns whatever the superclass decides.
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
                // The toolbar up button acts as the back button.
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
