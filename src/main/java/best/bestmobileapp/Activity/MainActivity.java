/*
 * Routes the logged-in user to the search and status-update screens according to company. onCreate
 * sets the title and colours, and shows the status-update button only for AIR_CARGO and ESINDO.
 * onClick passes the session on by writing the target activity's static fields before starting it,
 * so the target must not read them earlier. The logout menu item first asks for confirmation
 * through confirmLogout.
 */
package best.bestmobileapp.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toolbar;

import best.bestmobileapp.R;
import best.bestmobileapp.database.DatabaseHelper;

/**
 * Home screen after login. userId, userFullName and company are static and must be set before the
 * activity starts, as FirstActivity does. onCreate calls company.equals, so company must not be
 * null. A screen that the system recreates, after killing the process too, takes them back from its
 * saved state.
 */
public class MainActivity extends Activity implements View.OnClickListener {
    public static String userId;
    public static String userFullName;
    public static String company;
    Button searchButton;
    Button statusUpdateButton;
    TextView userNameText;
    DatabaseHelper dbHelper = new DatabaseHelper(this);
    Toolbar toolbar;

    public void confirmLogout() {
        // The same listener instance is attached to both Yes and No, so it receives either choice.
        LogoutClickListener confirmListener = new LogoutClickListener(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Konfirmasi");
        builder.setMessage("Logout?").setPositiveButton("Yes", confirmListener).setNegativeButton("No", confirmListener).show();
    }

    public void onClick(View v) {
        Intent searchIntent;
        switch (v.getId()) {
            case R.id.buttonSearch:
                // BEST, AIR_CARGO and every code other than ESINDO open
                // SearchBestAirCargoEparcelActivity. Only ESINDO goes to SearchEsindoActivity.
                if (company.equals("BEST")) {
                    searchIntent = new Intent(this, SearchBestAirCargoEparcelActivity.class);
                    SearchBestAirCargoEparcelActivity.userId = userId;
                    SearchBestAirCargoEparcelActivity.userName = userFullName;
                    SearchBestAirCargoEparcelActivity.companyName = company;
                    // CLEAR_TOP brings back an existing instance of the search screen in this
                    // task, removing the screens above it, rather than stacking a new copy.
                    searchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(searchIntent);
                } else if (company.equals("AIR_CARGO")) {
                    searchIntent = new Intent(this, SearchBestAirCargoEparcelActivity.class);
                    SearchBestAirCargoEparcelActivity.userId = userId;
                    SearchBestAirCargoEparcelActivity.userName = userFullName;
                    SearchBestAirCargoEparcelActivity.companyName = company;
                    searchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(searchIntent);
                } else if (company.equals("ESINDO")) {
                    searchIntent = new Intent(this, SearchEsindoActivity.class);
                    SearchEsindoActivity.userId = userId;
                    SearchEsindoActivity.userName = userFullName;
                    SearchEsindoActivity.companyName = company;
                    searchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(searchIntent);
                } else {
                    searchIntent = new Intent(this, SearchBestAirCargoEparcelActivity.class);
                    SearchBestAirCargoEparcelActivity.userId = userId;
                    SearchBestAirCargoEparcelActivity.userName = userFullName;
                    SearchBestAirCargoEparcelActivity.companyName = company;
                    searchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(searchIntent);
                }

                break;
            case R.id.buttonStatusUpdate:
                // BEST and EPARCEL have no branch here; onCreate hides this button for them.
                if (company.equals("AIR_CARGO")) {
                    StatusAirCargoActivity.userId = userId;
                    StatusAirCargoActivity.userName = userFullName;
                    StatusAirCargoActivity.companyName = company;
                    // Unlike the other targets, this one is started without
                    // FLAG_ACTIVITY_CLEAR_TOP.
                    startActivity(new Intent(this, StatusAirCargoActivity.class));
                } else if (company.equals("ESINDO")) {
                    StatusEsindoChooseActivity.userId = userId;
                    StatusEsindoChooseActivity.userName = userFullName;
                    StatusEsindoChooseActivity.companyName = company;
                    Intent intent = new Intent(MainActivity.this, StatusEsindoChooseActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);

                }
                break;
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a fresh launch the Bundle is null and the statics keep the values set by the previous
        // screen.
        if (savedInstanceState != null) {
            userId = savedInstanceState.getString("UserId");
            userFullName = savedInstanceState.getString("UserFullName");
            company = savedInstanceState.getString("Company");
        }
        setContentView(R.layout.activity_main);
        this.searchButton = (Button) findViewById(R.id.buttonSearch);
        this.statusUpdateButton = (Button) findViewById(R.id.buttonStatusUpdate);
        this.userNameText = (TextView) findViewById(R.id.textUserName);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar_main_activity);
        setActionBar(this.toolbar);
        getActionBar().setDisplayShowTitleEnabled(true);
        // The title, colours and button visibility are chosen by the same four-way company split
        // that onClick uses.
        if (company.equals("BEST")) {
            getActionBar().setTitle("EXPRESS");

            // The companies shown here must match those handled under buttonStatusUpdate in
            // onClick.
            this.statusUpdateButton.setVisibility(View.GONE);
            this.toolbar.setBackgroundColor(getColor(R.color.bestBar));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getColor(R.color.bestBar));
            }
        } else if (company.equals("AIR_CARGO")) {
            getActionBar().setTitle("AIR CARGO");

            this.statusUpdateButton.setVisibility(View.VISIBLE);
            this.toolbar.setBackgroundColor(getColor(R.color.aircargoBar));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getColor(R.color.aircargoBar));
            }
        } else if (company.equals("ESINDO")) {
            getActionBar().setTitle("ESI");

            this.statusUpdateButton.setVisibility(View.VISIBLE);
            this.toolbar.setBackgroundColor(getColor(R.color.esindoBar));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getColor(R.color.esindoBar));
            }
        } else {
            getActionBar().setTitle("EPARCEL");

            // EPARCEL and any unrecognised code land here, with the status-update button hidden.
            this.statusUpdateButton.setVisibility(View.GONE);
            this.toolbar.setBackgroundColor(getColor(R.color.eparcelBar));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getColor(R.color.eparcelBar));
            }
        }

        this.userNameText.setText(userFullName);
        this.searchButton.setOnClickListener(this);
        this.statusUpdateButton.setOnClickListener(this);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * These keys must match the ones onCreate reads back.
     */
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("UserId", userId);
        outState.putString("UserFullName", userFullName);
        outState.putString("Company", company);
    }
    protected void onDestroy(){
    	super.onDestroy();
    	finish();
	}

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Logout is not immediate; it goes through the Yes/No dialog.
            case R.id.action_logout:
                confirmLogout();
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
