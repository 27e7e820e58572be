/*
 * Only the version lookup runs in the background. The five WebViews are filled on the UI thread in
 * onPostExecute, which also dismisses the dialog that onPreExecute shows.
 */
package best.bestmobileapp.Activity;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.webkit.WebView;

import best.bestmobileapp.R;

/**
 * Fills the terms screen's five sections from the app's resources and shows the app's version
 * name from the manifest.
 */
class LoadTermsTask extends AsyncTask<Void, Void, String> {
    final TermAndConditionsActivity activity;

    LoadTermsTask(TermAndConditionsActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        // The dialog is kept on the activity so onPostExecute can dismiss it.
        activity.progressDialog = ProgressDialog.show(activity, "", "Loading...");
    }

    @Override
    protected String doInBackground(Void... voids) {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            // A failed lookup gives an empty name, so the footer reads just "Version ".
            return "";
        }
    }

    @Override
    protected void onPostExecute(String versionName) {
        show(activity.openingView, R.string.terms_opening);
        show(activity.intellectualPropertyView, R.string.terms_intellectual_property);
        show(activity.intellectualPropertyContentView, R.string.terms_intellectual_property_content);
        show(activity.privacyPolicyView, R.string.terms_privacy_policy);
        show(activity.privacyPolicyContentView, R.string.terms_privacy_policy_content);
        activity.versionView.setText("Version " + versionName);
        activity.progressDialog.dismiss();
    }

    private void show(WebView view, int htmlId) {
        // The resource text itself is the page, loaded as UTF-8 HTML rather than fetched from a
        // URL.
        view.loadData(activity.getString(htmlId), "text/html; charset=utf-8", "UTF-8");
    }
}
