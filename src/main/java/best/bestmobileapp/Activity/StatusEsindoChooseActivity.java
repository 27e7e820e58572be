/*
 * A menu screen with three buttons for the BOL, booking and trucking status lists. Clicking a
 * button copies this screen's static user id, user name and company name into the static fields of
 * the chosen activity and then starts it. Values passed between screens live only in these
 * statics, so this screen's own fields must be filled before it is created.
 */
package best.bestmobileapp.Activity;

import android.app.Activity;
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

public class StatusEsindoChooseActivity extends Activity implements View.OnClickListener {
    /**
     * Filled by the screen that opens this one. onCreate needs companyName to be non-null.
     */
    public static String userId;
    public static String companyName;
    public static String userName;

    Toolbar toolbar;
    TextView userNameView;
    Button bolButton;
    Button bookingButton;
    Button truckingButton;

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Ids other than the three buttons fall through and
        // do nothing.
        switch (v.getId()) {
            case R.id.buttonStatusBOL:
                // The fields are copied before startActivity because the target reads them in its
                // onCreate. For example, StatusTruckingActivity calls equals on its companyName
                // there, so a null value would throw.
                StatusBOLActivity.userId = userId;
                StatusBOLActivity.userName = userName;
                StatusBOLActivity.companyName = companyName;

                Intent bolIntent = new Intent(StatusEsindoChooseActivity.this, StatusBOLActivity.class);
                startActivity(bolIntent);

                break;
            case R.id.buttonStatusBooking:
                StatusBookingActivity.userId = userId;
                StatusBookingActivity.userName = userName;
                StatusBookingActivity.companyName = companyName;

                Intent bookingIntent = new Intent(StatusEsindoChooseActivity.this, StatusBookingActivity.class);
                startActivity(bookingIntent);

                break;
            case R.id.buttonStatusTrucking:
                StatusTruckingActivity.userId = userId;
                StatusTruckingActivity.userName = userName;
                StatusTruckingActivity.companyName = companyName;

                Intent truckingIntent = new Intent(StatusEsindoChooseActivity.this, StatusTruckingActivity.class);
                startActivity(truckingIntent);

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_esindo_choose);

        toolbar = (Toolbar)findViewById(R.id.toolbar);
        setActionBar(toolbar);
        getActionBar().setDisplayShowTitleEnabled(true);
        getActionBar().setDisplayHomeAsUpEnabled(true);

        // The toolbar and status bar get the Esindo colour only when companyName is exactly
        // ESINDO, and the status bar only on Lollipop or later.
        if (companyName.equals("ESINDO")) {
            toolbar.setBackgroundColor(getColor(R.color.esindoBar));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getColor(R.color.esindoBar));
            }
        }

        userNameView = (TextView)findViewById(R.id.textUserName);

        bolButton = (Button)findViewById(R.id.buttonStatusBOL);
        bookingButton = (Button)findViewById(R.id.buttonStatusBooking);
        truckingButton = (Button)findViewById(R.id.buttonStatusTrucking);

        userNameView.setText(userName);

        // One listener, this activity, serves all three buttons, and onClick tells them apart by
        // view id.
        bolButton.setOnClickListener(this);
        bookingButton.setOnClickListener(this);
        truckingButton.setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_status_esindo_choose, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Cleared only when this screen closes. A rotation, or the system destroying this screen
        // while a child screen is open, keeps them for the recreated screen.
        if (isFinishing()) {
            companyName = null;
            userId = null;
            userName = null;
        }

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
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }
}
