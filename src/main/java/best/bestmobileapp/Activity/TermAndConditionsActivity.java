/*
 * Shows the terms and conditions screen: a toolbar with an up arrow, five WebViews for the
 * opening, intellectual property and privacy policy parts, and a version label. onCreate finds the
 * views and then starts LoadTermsTask with this activity, so the task can fill them.
 */
package best.bestmobileapp.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toolbar;

import best.bestmobileapp.R;

public class TermAndConditionsActivity extends Activity {
    Toolbar toolbar;
    /**
     * Package-private and never assigned in this class, so it is reachable from the task in this
     * package.
     */
    ProgressDialog progressDialog;

    WebView openingView;
    WebView intellectualPropertyView;
    WebView intellectualPropertyContentView;
    WebView privacyPolicyView;
    WebView privacyPolicyContentView;
    TextView versionView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_term_and_conditions);

        toolbar = (Toolbar)findViewById(R.id.toolbar_term_and_conditions);
        setActionBar(toolbar);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(true);

        openingView = (WebView)findViewById(R.id.webviewPembukaan);
        intellectualPropertyView = (WebView)findViewById(R.id.webviewHakKekayaanIntelektual);
        intellectualPropertyContentView = (WebView)findViewById(R.id.webviewHakKekayaanIntelektualIsi);
        privacyPolicyView = (WebView)findViewById(R.id.webviewKebijakanPrivasi);
        privacyPolicyContentView = (WebView)findViewById(R.id.webviewKebijakanPrivasiIsi);
        versionView = (TextView)findViewById(R.id.textVersion);

        // Starts only after every view field is assigned, so the task finds them set when it
        // reaches the activity.
        LoadTermsTask loadTask = new LoadTermsTask(this);
        loadTask.execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_term_and_conditions, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        switch (item.getItemId()) {
            // The up arrow goes back the same way as the back button.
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
