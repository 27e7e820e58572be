/*
 * Opens the terms screen through the company screen's About menu item and checks what it shows
 * once its background work is done. Each of the five WebViews must have received non-empty content
 * through loadData, the privacy heading must name its section, the version label must be set and
 * the progress dialog must be gone.
 */
package best.bestmobileapp.Activity;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import best.bestmobileapp.CompanyServer;
import best.bestmobileapp.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * About on the company screen opens the terms with all five sections and the version.
 */
@RunWith(RobolectricTestRunner.class)
public class TermsTest {

    @Test
    public void aboutShowsTheTermsAndVersion() throws Exception {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        shadowOf(first).clickMenuItem(R.id.action_about);
        // The About item starts the terms screen, and its intent is used to build that screen.
        Intent about = shadowOf(first).getNextStartedActivity();
        TermAndConditionsActivity terms = Robolectric.buildActivity(TermAndConditionsActivity.class, about).setup().get();
        // The content loads in the background, so the sections and the dialog are checked after
        // settling.
        CompanyServer.settle();
        WebView[] sections = {terms.openingView, terms.intellectualPropertyView, terms.intellectualPropertyContentView,
                terms.privacyPolicyView, terms.privacyPolicyContentView};
        for (WebView section : sections) {
            assertTrue(shadowOf(section).getLastLoadData().data.length() > 0);
        }
        assertTrue(shadowOf(terms.privacyPolicyView).getLastLoadData().data.contains("Privacy Policy"));
        assertEquals("Version 1.0", terms.versionView.getText().toString());
        assertTrue(!terms.progressDialog.isShowing());
    }
}
