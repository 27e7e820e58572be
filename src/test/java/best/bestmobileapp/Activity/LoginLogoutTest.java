/*
 * Drives the company chooser, login, remembered login and logout screens under Robolectric,
 * against a CompanyServer built from its test data before each test and closed after it. Tests
 * build the activities themselves and set the static user fields that the screens read. They then
 * check the Intents started, the toasts, whether each screen is finishing, and the users table
 * through DatabaseHelper. storeUser plants a user row with a chosen last-login time, so a test
 * decides whether the stored login counts as recent or old.
 */
package best.bestmobileapp.Activity;

import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;

import best.bestmobileapp.CompanyServer;
import best.bestmobileapp.R;
import best.bestmobileapp.Synchronize.GenericAccountService;
import best.bestmobileapp.Synchronize.SyncConfig;
import best.bestmobileapp.database.DatabaseHelper;
import best.bestmobileapp.util.DateHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The company screen, logging in, the stored login and logging out.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginLogoutTest {
    CompanyServer server;
    DatabaseHelper db;

    @Before
    public void startServer() throws Exception {
        // A fresh server is made for each test, so the refused-login test closing it does not
        // affect later tests.
        server = new CompanyServer(CompanyServer.testData);
        db = new DatabaseHelper(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() throws Exception {
        server.close();
    }

    /**
     * Writes straight into the local users table a user with password secret and company ESINDO,
     * along with the given LastLogin text.
     */
    void storeUser(String userId, String lastLogin) {
        HashMap<String, String> user = new HashMap<>();
        user.put("UserId", userId);
        user.put("UserFullName", "Stored " + userId);
        user.put("Password", "secret");
        user.put("Company", "ESINDO");
        user.put("LastLogin", lastLogin);
        db.insertUser(user);
    }

    /**
     * Opens LoginActivity for ESINDO with company_code in the Intent, fills both fields and taps
     * login. Returning the activity lets the caller inspect what it started and its state.
     */
    LoginActivity loginWith(String userId, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra("company_code", "ESINDO")).setup().get();
        login.userIdEdit.setText(userId);
        login.passwordEdit.setText(password);
        login.loginButton.performClick();
        return login;
    }

    @Test
    public void companyButtonOpensItsLoginScreen() {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // An ACTION_UP at (0,0) is sent instead of performClick, so the button is driven through
        // its touch handling.
        first.airCargoButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("AIR_CARGO", next.getStringExtra("company_code"));
        // The chooser stays open, so the user can come back to it from the login screen.
        assertFalse(first.isFinishing());
    }

    @Test
    public void loginKeepsOnlyThisUserAndOpensMain() {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // A second, unrelated user is planted to show that a successful login leaves only the user
        // who logged in.
        storeUser("other", "2026/01/01 00:00:00");
        storeUser("esi1", "2026/01/01 00:00:00");
        LoginActivity login = loginWith("esi1", "secret");

        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        // Login closes both the login screen and the chooser, so back from MainActivity does not
        // return to either.
        assertTrue(first.isFinishing());
        ArrayList<HashMap<String, String>> users = db.getAllUsers();
        assertEquals(1, users.size());
        assertEquals("esi1", users.get(0).get("UserId"));
        // hoursBetween gives 0 only when LastLogin was rewritten to the current time during this
        // login.
        assertEquals(0, new DateHelper().hoursBetween(users.get(0).get("LastLogin")));
        assertEquals("Esi One", MainActivity.userFullName);
        assertEquals("ESINDO", MainActivity.company);
        // Login also fills SyncConfig, which the status syncs read for the user id.
        assertEquals("esi1", SyncConfig.userId);
        assertEquals("ESINDO", SyncConfig.serviceType);
        AccountManager accounts = AccountManager.get(RuntimeEnvironment.getApplication());
        // Exactly one account of the sync type exists after login, and it is marked syncable for
        // the authority.
        assertEquals(1, accounts.getAccountsByType(GenericAccountService.accountType).length);
        assertEquals(1, ContentResolver.getIsSyncable(GenericAccountService.getSyncAccount(),
                "com.bestmobileapp.android.network.sync.basicsyncadapter"));
    }

    @Test
    public void refusedOrIncompleteLoginStoresNothing() throws Exception {
        // An empty password is rejected before any request, and no screen starts.
        LoginActivity login = loginWith("esi1", "");
        assertEquals("User ID and password must be filled in.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());

        login = loginWith("esi1", "wrong");
        assertEquals("Wrong user id or password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());

        // esi2 is expected to be suspended in the test data, so the server's refusal text is
        // shown.
        login = loginWith("esi2", "secret");
        assertEquals("User is suspended", ShadowToast.getTextOfLatestToast());

        // With the server closed, the next login fails to connect. Nothing is stored, and busy is
        // false afterwards, so the button is usable again.
        server.close();
        login = loginWith("esi1", "secret");
        assertEquals("Cannot reach the server.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db.getAllUsers().size());
        assertFalse(login.busy);
    }

    @Test
    public void recentStoredLoginSkipsToMain() throws Exception {
        // A last login of right now counts as recent, so the chooser skips straight to
        // MainActivity.
        storeUser("esi1", new DateHelper().formatNow());
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        CompanyServer.settle();
        assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        // A second null check shows that only one screen was started.
        assertNull(shadowOf(first).getNextStartedActivity());
        assertTrue(first.isFinishing());
        assertEquals("esi1", MainActivity.userId);
        assertEquals(1, db.getAllUsers().size());
    }

    @Test
    public void oldStoredLoginStaysOnCompanyScreen() {
        // An old last login leaves the chooser open and starts nothing.
        storeUser("esi1", "2026/01/01 00:00:00");
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        assertNull(shadowOf(first).getNextStartedActivity());
        assertFalse(first.isFinishing());
    }

    @Test
    public void suspendedStoredUserIsSentBack() throws Exception {
        // The stored user is recent enough to skip ahead, but the server reports it suspended, so
        // the user row is removed and the chooser is started again.
        storeUser("esi2", new DateHelper().formatNow());
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        CompanyServer.settle();
        // The most recently started screen comes first.
        assertEquals(FirstActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, db.getAllUsers().size());
        assertEquals("User esi2 is suspended.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backTwiceCloses() {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // The first back press only shows the hint toast, and a second one finishes the screen.
        first.onBackPressed();
        assertFalse(first.isFinishing());
        assertEquals("Press back again to close this app.", ShadowToast.getTextOfLatestToast());
        first.onBackPressed();
        assertTrue(first.isFinishing());
    }

    /**
     * MainActivity takes the user and company from these statics, so they are set before it is
     * built.
     */
    MainActivity startMain(String company) {
        MainActivity.userId = "esi1";
        MainActivity.userFullName = "Esi One";
        MainActivity.company = company;
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void logoutYesRemovesUserAndNoKeepsIt() throws Exception {
        storeUser("esi1", new DateHelper().formatNow());
        MainActivity main = startMain("ESINDO");

        shadowOf(main).clickMenuItem(R.id.action_logout);
        // No closes the dialog without removing the stored user or leaving the screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        CompanyServer.settle();
        assertEquals(1, db.getAllUsers().size());
        assertFalse(main.isFinishing());

        shadowOf(main).clickMenuItem(R.id.action_logout);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Yes deletes the stored user, starts the chooser and finishes MainActivity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        CompanyServer.settle();
        assertEquals(0, db.getAllUsers().size());
        assertEquals(FirstActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void mainOpensTheCompanysScreens() {
        MainActivity main = startMain("ESINDO");
        main.searchButton.performClick();
        // For ESINDO, search opens the booking search and status update opens the Esindo chooser.
        assertEquals(SearchEsindoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.statusUpdateButton.performClick();
        assertEquals(StatusEsindoChooseActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main = startMain("AIR_CARGO");
        main.searchButton.performClick();
        assertEquals(SearchBestAirCargoEparcelActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // MainActivity hands the company to the search screen through its static field.
        assertEquals("AIR_CARGO", SearchBestAirCargoEparcelActivity.companyName);
        main.statusUpdateButton.performClick();
        assertEquals(StatusAirCargoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main = startMain("BEST");
        // 8 is View.GONE, so the BEST company gets no status update button.
        assertEquals(8, main.statusUpdateButton.getVisibility());

        // The system kills the process in the background and recreates the screen from its saved state.
        Bundle saved = new Bundle();
        MainActivity.company = "ESINDO";
        // A MainActivity built for ESINDO writes its state into saved.
        Robolectric.buildActivity(MainActivity.class).setup().saveInstanceState(saved);
        // Clearing the statics shows that the recreated screen gets its user and company from the
        // bundle alone.
        MainActivity.userId = MainActivity.userFullName = MainActivity.company = null;
        main = Robolectric.buildActivity(MainActivity.class).setup(saved).get();
        assertEquals("Esi One", main.userNameText.getText().toString());
        main.searchButton.performClick();
        // The restored user id reaches the search screen, which proves it was restored from the
        // saved state.
        assertEquals("esi1", SearchEsindoActivity.userId);
    }
}
