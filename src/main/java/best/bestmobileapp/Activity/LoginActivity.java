package best.bestmobileapp.Activity;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v7.a.u;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import best.bestmobileapp.R;
import best.bestmobileapp.database.DatabaseHelper;

/**
 * Login screen styled by the company_code extra. The login click is handled by LoginClickListener.
 */
public class LoginActivity extends u {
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
        // permitAll lifts the StrictMode checks for this thread, so disk or network work on the UI
        // thread is not flagged.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        // Static, so it always holds the code from the most recently created LoginActivity. The
        // equals chain below needs it non-null.
        companyCode = getIntent().getStringExtra("company_code");
        this.toolbar = (Toolbar) findViewById(R.id.toolbar_login_activity);
        a(this.toolbar);
        f().b(true);
        f().a(true);
        if (companyCode.equals("BEST")) {
            f().a("LOGIN EXPRESS");

            this.toolbar.setBackgroundColor(android.support.v4.c.a_2.b(this, R.color.bestBar));
            if (Build.VERSION.SDK_INT >= 21) {
                getWindow().setStatusBarColor(android.support.v4.c.a_2.b(this, R.color.bestBar));
            }
            this.logoImage.setImageResource(R.drawable.logo_best);
        } else if (companyCode.equals("AIR_CARGO")) {
            f().a("LOGIN AIR CARGO");

            this.toolbar.setBackgroundColor(android.support.v4.c.a_2.b(this, R.color.aircargoBar));
            if (Build.VERSION.SDK_INT >= 21) {
                getWindow().setStatusBarColor(android.support.v4.c.a_2.b(this, R.color.aircargoBar));
            }
            this.logoImage.setImageResource(R.drawable.logo_best);
        } else if (companyCode.equals("ESINDO")) {
            f().a("LOGIN ESI");

            this.toolbar.setBackgroundColor(android.support.v4.c.a_2.b(this, R.color.esindoBar));
            if (Build.VERSION.SDK_INT >= 21) {
                getWindow().setStatusBarColor(android.support.v4.c.a_2.b(this, R.color.esindoBar));
            }
            this.logoImage.setImageResource(R.drawable.logo_esi);
        } else {
            f().a("LOGIN EPARCEL");

            this.toolbar.setBackgroundColor(android.support.v4.c.a_2.b(this, R.color.eparcelBar));
            if (Build.VERSION.SDK_INT >= 21) {
                getWindow().setStatusBarColor(android.support.v4.c.a_2.b(this, R.color.eparcelBar));
            }
            this.logoImage.setImageResource(R.drawable.logo_eparcel);
        }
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
            	// The state flags are reset before leaving, the same as in onDestroy.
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
