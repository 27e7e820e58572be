/*
 * Lists one company's package statuses for one direction (export or import) from the local
 * database, with a search field. onCreate reads Company and ExportImport from the intent extras,
 * colours the toolbar and status bar, attaches a DeliverySearchWatcher to the search field and
 * starts a LoadDeliveryStatusTask. The two load methods pick a DatabaseHelper query by company and
 * turn each returned row into a StatusItem. Both read the shared fields company and exportImport,
 * and the search variant also reads searchText, so these must be set before either method runs.
 */
package best.bestmobileapp.Activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toolbar;

import best.bestmobileapp.R;
import best.bestmobileapp.database.DatabaseHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeliveryStatusActivity extends Activity {
    ListView listView;
    EditText statusEditText;
    Toolbar toolbar;
    /**
     * Created during field initialisation, before onCreate runs, with this activity as its
     * context.
     */
    DatabaseHelper dbHelper = new DatabaseHelper(this);
    DeliveryStatusAdapter adapter;
    String company;
	private String exportImport;
    /**
     * Filter text read by loadSearchedStatuses; onDestroy clears it.
     */
    String searchText;

    /**
     * Works like loadStatuses, but calls the search queries, which also take searchText. BOL and
     * BOOKING both use the Esindo query. If company is null, the switch throws. If company is none
     * of the four values, packages stays null and size() throws. In both cases the catch prints
     * the stack trace and an empty list is returned.
     */
    final List<StatusItem> loadSearchedStatuses() {
        List<StatusItem> result = new ArrayList();
        StatusItem s;
        ArrayList<HashMap<String, String>> packages = null;
        try {
            switch (this.company) {
                case "AIR_CARGO":
					packages = this.dbHelper.searchAirCargoPackageStatus(this.exportImport, this.searchText);
                    break;
                case "BOL":
					packages = this.dbHelper.searchEsindoPackageStatus(this.exportImport, this.searchText);
                    break;
                case "BOOKING":
					packages = this.dbHelper.searchEsindoPackageStatus(this.exportImport, this.searchText);
                    break;
                case "TRUCKING":
					packages = this.dbHelper.searchTruckingStatus(this.exportImport, this.searchText);
                    break;
            }
            if(packages.size() > 0) {
                for (int i = 0; i < packages.size(); i++) {
                    HashMap<String, String> arrayElement = packages.get(i);
                    s = new StatusItem();
                    // Each row is a map keyed by column name. A missing key leaves that StatusItem
                    // field null and does not fail.
                    s.statusCode = arrayElement.get("StatusCode");
					s.statusName = arrayElement.get("NamaStatus");
					s.exportImport = arrayElement.get("ExportImport");
                    result.add(s);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Unfiltered load for the current company and exportImport. It returns one StatusItem per
     * database row, in the order the query returns them, or an empty list on any exception.
     */
    final List<StatusItem> loadStatuses() {
        List<StatusItem> result = new ArrayList();
        StatusItem s;
        ArrayList<HashMap<String, String>> packages = null;
        try {
            switch (this.company) {
                case "AIR_CARGO":
                    packages = this.dbHelper.getAirCargoPackageStatuses(this.exportImport);
                    break;
                case "BOL":
                    packages = this.dbHelper.getEsindoPackageStatuses(this.exportImport);
                    break;
                case "BOOKING":
					packages = this.dbHelper.getEsindoPackageStatuses(this.exportImport);
                    break;
                case "TRUCKING":
                    packages = this.dbHelper.getTruckingStatuses(this.exportImport);
                    break;
            }
            if(packages.size() > 0) {
                for (int i = 0; i < packages.size(); i++) {
                    HashMap<String, String> arrayElement = packages.get(i);
                    s = new StatusItem();
                    s.statusCode = arrayElement.get("StatusCode");
					s.statusName = arrayElement.get("NamaStatus");
					s.exportImport = arrayElement.get("ExportImport");

					result.add(s);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_status);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        setActionBar(this.toolbar);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(true);
        this.statusEditText = (EditText) findViewById(R.id.editStatus);
        this.listView = (ListView) findViewById(R.id.recylerViewList);
        Bundle bundle = getIntent().getExtras();
        // Without extras, company stays null, no search watcher is attached and nothing is loaded,
        // so the list stays empty.
        if (bundle != null) {
            this.company = bundle.getString("Company");
            this.exportImport = bundle.getString("ExportImport");

            // Only AIR_CARGO gets its own colour. BOL, BOOKING, TRUCKING and any other value use
            // the Esindo bar colour.
            if (this.company.equals("AIR_CARGO")) {
                this.toolbar.setBackgroundColor(getColor(R.color.aircargoBar));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getWindow().setStatusBarColor(getColor(R.color.aircargoBar));
                }

            } else {
                this.toolbar.setBackgroundColor(getColor(R.color.esindoBar));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getWindow().setStatusBarColor(getColor(R.color.esindoBar));
                }
            }
            this.statusEditText.addTextChangedListener(new DeliverySearchWatcher(this));
            new LoadDeliveryStatusTask(this).execute();
        }
    }
    protected void onDestroy(){
    	this.searchText = null;
    	super.onDestroy();
	}
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_delivery_status, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow acts as the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
