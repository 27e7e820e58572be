/*
 * Launcher screen with four company buttons, plus a shortcut past login when a recent session
 * exists. onCreate reads the stored users from DatabaseHelper. If there are any, it starts
 * CheckSuspendedTask for the last user read. When that user's last login is within 24 hours, it
 * records a new login time, copies the user into the static fields of MainActivity and SyncConfig,
 * enables account sync and moves to MainActivity. Otherwise the touch handler sends the chosen
 * company code to LoginActivity. A second back press within four seconds closes the app.
 */
package best.bestmobileapp.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;
import android.widget.Toolbar;

import best.bestmobileapp.R;
import best.bestmobileapp.Synchronize.AccountSyncHelper;
import best.bestmobileapp.Synchronize.SyncConfig;
import best.bestmobileapp.database.DatabaseHelper;
import best.bestmobileapp.util.DateHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class FirstActivity extends Activity implements View.OnTouchListener {
    /**
     * Static handle on the live instance, set at the end of onCreate and cleared in onDestroy.
     */
    public static Activity activeInstance;

    ImageButton bestButton;
    ImageButton airCargoButton;
    ImageButton esindoButton;
    ImageButton eparcelButton;
    DatabaseHelper dbHelper = new DatabaseHelper(this);
    DateHelper session = new DateHelper();
    /**
     * Time in milliseconds of the last back press that showed the toast. Starting at 0 makes the
     * first press always show the toast.
     */
    private long lastBackPressTime = 0;
    boolean backPressed = false; 
    private Toast exitToast;
    
    public void onBackPressed() {
    	// The app only closes on a second back press within 4 seconds
    	if(this.lastBackPressTime < System.currentTimeMillis() - 4000L){
    		// The toast is kept so that a confirming second press can cancel it.
    		this.exitToast = Toast.makeText(this, "Press back again to close this app.", Toast.LENGTH_SHORT);
    		// Example: a press at t=10000 stores 10000. A second press at t=13000 tests 10000 <
    		// 9000, which is false, so the app closes. A press at t=15000 instead tests 10000 <
    		// 11000, which is true, so the toast shows again and the timer restarts.
    		this.exitToast.show();
    		this.lastBackPressTime = System.currentTimeMillis();
    	}else {
    		if(this.exitToast != null) {
    			this.exitToast.cancel();
    		}
    		this.backPressed = false;
    		super.onBackPressed();
    		finish();
    	}
	}
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        setActionBar((Toolbar) findViewById(R.id.toolbar_first_activity));
        getActionBar().setTitle(R.string.app_name);
        getActionBar().setDisplayShowTitleEnabled(true);
        this.bestButton = (ImageButton) findViewById(R.id.imageBest);
        this.airCargoButton = (ImageButton) findViewById(R.id.imageAirCargo);
        this.esindoButton = (ImageButton) findViewById(R.id.imageEsindo);
        this.eparcelButton = (ImageButton) findViewById(R.id.imageEparcel);
        this.bestButton.setOnTouchListener(this);
        this.airCargoButton.setOnTouchListener(this);
        this.esindoButton.setOnTouchListener(this);
        this.eparcelButton.setOnTouchListener(this);

        // Empty-string defaults are replaced by the loop whenever at least one user row exists.
        String userId = "", userFullName = "", service = "", lastLogin = "";
        ArrayList<HashMap<String, String>> users = null;
        try {
            users = this.dbHelper.getAllUsers();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(users.size() > 0) {
            // Each row overwrites the four locals, so only the last user in the list is used.
            // Clearing each map after reading does not affect the strings already copied out of
            // it.
            for (int i = 0; i < users.size(); i++) {
                HashMap<String, String> user = users.get(i);
                userId = user.get("UserId");
                userFullName = user.get("UserFullName");
                service = user.get("Company");
                lastLogin = user.get("LastLogin");
                user.clear();
            }

            // The suspension check runs for that user before the 24-hour test, so it also runs
            // when the login screen is shown.
            new CheckSuspendedTask(this, userId, service).execute();

            // A login from the last 24 hours skips the login screen
            if(this.session.hoursBetween(lastLogin) <= 24){
                String dateNow = this.session.formatNow();
                // Stores formatNow() as the user's LastLogin, so the next launch compares against
                // this launch's time.
                this.dbHelper.updateUserLastLogin(userId, dateNow);
                Intent i = new Intent(FirstActivity.this, MainActivity.class);

                // These statics must be set before startActivity, because MainActivity.onCreate
                // calls company.equals immediately.
                MainActivity.userId = userId;
                MainActivity.userFullName = userFullName;
                MainActivity.company = service;

                // SyncConfig is filled in before enableSync is called.
                SyncConfig.userId = userId;
                SyncConfig.userName = userFullName;
                SyncConfig.serviceType = service;
                AccountSyncHelper.enableSync(this);

                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);

                // Finishing removes this screen from the back stack, so back from MainActivity
                // does not return here.
                finish();
            }
        }
        // Set even on the redirect path, where finish() has already been called on this instance.
        activeInstance = this;
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_first, menu);
        return true;
    }
    protected void onDestroy(){
    	this.backPressed = false;
    	activeInstance = null;
    	super.onDestroy();
    	finish();
	}
    public boolean onOptionsItemSelected(MenuItem item) {
        // The about item opens the terms and conditions screen. Other items go to the default
        // handling.
        if (item.getItemId() == R.id.action_about) {
            startActivity(new Intent(this, TermAndConditionsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void onResume() {
        super.onResume();
    }

    /**
     * ACTION_DOWN tints the button, ACTION_UP opens the login screen for that company, and
     * ACTION_CANCEL removes the tint. Returning true consumes every event, so the view keeps
     * receiving the rest of the gesture.
     */
    public boolean onTouch(View v, MotionEvent event) {
        // A new Intent is built on every touch event, but only ACTION_UP uses it.
        Intent i = new Intent(this, LoginActivity.class);
        ImageButton imgButton = (ImageButton) v;
        switch (v.getId()) {
            case R.id.imageBest:
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Black with alpha 0x77, drawn over the button background as a pressed
                        // tint.
                        imgButton.getBackground().setColorFilter(0x77000000, PorterDuff.Mode.SRC_ATOP);
                        v.invalidate();
                        break;
                    case MotionEvent.ACTION_UP:
                        // LoginActivity reads this "company_code" extra. Each button sends its own
                        // code: BEST, AIR_CARGO, ESINDO or EPARCEL.
                        i.putExtra("company_code", "BEST");
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                        // The tint is cleared after the login screen is started, so the button is
                        // not left dark when the user comes back.
                        imgButton.getBackground().clearColorFilter();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        imgButton.getBackground().clearColorFilter();
                        imgButton.invalidate();
                        break;
                    default:
                        break;
                }
                break;
            case R.id.imageAirCargo:
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        imgButton.getBackground().setColorFilter(0x77000000, PorterDuff.Mode.SRC_ATOP);
                        v.invalidate();
                        break;
                    case MotionEvent.ACTION_UP:
                        i.putExtra("company_code", "AIR_CARGO");
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                        imgButton.getBackground().clearColorFilter();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        imgButton.getBackground().clearColorFilter();
                        imgButton.invalidate();
                        break;
                    default:
                        break;
                }
                break;
            case R.id.imageEsindo:
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        imgButton.getBackground().setColorFilter(0x77000000, PorterDuff.Mode.SRC_ATOP);
                        v.invalidate();
                        break;
                    case MotionEvent.ACTION_UP:
                        i.putExtra("company_code", "ESINDO");
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(i);
                        imgButton.getBackground().clearColorFilter();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        imgButton.getBackground().clearColorFilter();
                        imgButton.invalidate();
                        break;
                    default:
                        break;
                }
                break;
            case R.id.imageEparcel:
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        imgButton.getBackground().setColorFilter(0x77000000, PorterDuff.Mode.SRC_ATOP);
                        v.invalidate();
                        break;
                    case MotionEvent.ACTION_UP:
                        i.putExtra("company_code", "EPARCEL");
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                        imgButton.getBackground().clearColorFilter();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        imgButton.getBackground().clearColorFilter();
                        imgButton.invalidate();
                        break;
                    default:
                        break;
                }
                break;
            // Touches on any other view are ignored but still consumed by the return below.
            default:
                break;
        }
        return true;
    }
}
