/*
 * Login screen themed by the company code that FirstActivity passes under company_code. onCreate
 * stores that code in the static companyCode, then sets the title, toolbar and status bar colour,
 * and logo for BEST, AIR_CARGO or ESINDO; any other code gets the EPARCEL look. It then attaches a
 * LoginClickListener to the login button. The boolean flags and progressDialog are reset by
 * onDestroy, and the flags are also reset by the up arrow.
 */
package best.bestmobileapp.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toolbar;

import best.bestmobileapp.R;
import best.bestmobileapp.database.DatabaseHelper;

public class LoginActivity extends Activity {
    /**
     * Static, so it can be read outside this instance and keeps its value after the activity ends.
     */
    public static String companyCode;
    EditText userIdEdit;
    EditText passwordEdit;
    Button loginButton;
    ImageView logoImage;
    ProgressDialog progressDialog;
    Toolbar toolbar;
    boolean busy = false;
    boolean validated = false;
    boolean submitted = false;
    boolean locked = false;
    boolean passwordShown = false;
    DatabaseHelper dbHelper = new DatabaseHelper(this);

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        this.logoImage = (ImageView) findViewById(R.id.imageLogo);
        this.userIdEdit = (EditText) findViewById(R.id.editUserId);
        this.passwordEdit = (EditText) findViewById(R.id.editPassword);
        this.loginButton = (Button) findViewById(R.id.buttonLogin);
        // Permits every operation on this thread, including disk and network access, without
        // StrictMode penalties.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        // If the extra is missing, companyCode is null and the equals call below throws.
        companyCode = getIntent().getStringExtra("company_code");
        this.toolbar = (Toolbar) findViewById(R.id.toolbar_login_activity);
        setActionBar(this.toolbar);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(true);
        if (companyCode.equals("BEST")) {
            getActionBar().setTitle("LOGIN EXPRESS");

            this.toolbar.setBackgroundColor(getColor(R.color.bestBar));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getColor(R.color.bestBar));
            }
            this.logoImage.setImageResource(R.drawable.logo_best);
        } else if (companyCode.equals("AIR_CARGO")) {
            getActionBar().setTitle("LOGIN AIR CARGO");

            this.toolbar.setBackgroundColor(getColor(R.color.aircargoBar));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getColor(R.color.aircargoBar));
            }
            // AIR_CARGO uses the BEST logo, not a logo of its own.
            this.logoImage.setImageResource(R.drawable.logo_best);
        } else if (companyCode.equals("ESINDO")) {
            getActionBar().setTitle("LOGIN ESI");

            this.toolbar.setBackgroundColor(getColor(R.color.esindoBar));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getColor(R.color.esindoBar));
            }
            this.logoImage.setImageResource(R.drawable.logo_esi);
        } else {
            // Reached for EPARCEL and for any unrecognised code.
            getActionBar().setTitle("LOGIN EPARCEL");

            this.toolbar.setBackgroundColor(getColor(R.color.eparcelBar));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getColor(R.color.eparcelBar));
            }
            this.logoImage.setImageResource(R.drawable.logo_eparcel);
        }
        // The listener receives this activity as its argument.
        this.loginButton.setOnClickListener(new LoginClickListener(this));
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_login, menu);
        return true;
    }
    protected void onDestroy(){
    	this.busy = false;
    	this.validated = false;
    	this.submitted = false;
    	this.locked = false;
    	this.passwordShown = false;
    	this.progressDialog = null;
    	super.onDestroy();
    	finish();
	}

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
            	// Resets the flags before leaving, so the state is cleared even if the activity is
            	// not destroyed at once.
            	this.busy = false;
            	this.validated = false;
            	this.submitted = false;
            	this.locked = false;
            	this.passwordShown = false;
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
