/*
 * Checks the four local status-history lists and the chooser that opens three of them. Each list
 * test stores two records in the app database, sets the screen's static user fields and
 * SyncConfig.userId, then passes the screen class and its view ids to checkListScreen.
 * checkListScreen runs the same sequence on every list: the first load, a filtering search,
 * opening and rotating the detail screen, clearing the search, Clear answered No and then Yes, and
 * Refresh answered No and then Yes. A local server runs only during the Refresh step.
 */
package best.bestmobileapp.Activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;

import best.bestmobileapp.CompanyServer;
import best.bestmobileapp.R;
import best.bestmobileapp.Synchronize.SyncConfig;
import best.bestmobileapp.database.DatabaseHelper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The four status record lists show, search, clear, refresh and open their records.
 */
@RunWith(RobolectricTestRunner.class)
public class StatusScreensTest {
    /**
     * Opened on the application context so that each test can store rows before a screen is built.
     */
    DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());

    /**
     * Keys and values alternate, so record("Id", "X1", "HAWBNo", "HAWB-11") gives a two-entry map;
     * an odd number of arguments throws ArrayIndexOutOfBoundsException on the last key.
     */
    static HashMap<String, String> record(String... keysAndValues) {
        HashMap<String, String> row = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            row.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return row;
    }

    static ListAdapter list(Activity screen, int listId) {
        return ((ListView) screen.findViewById(listId)).getAdapter();
    }

    /**
     * Builds a new row view for the position, with no view to reuse, and reads its number field,
     * so the result is what the adapter would show at that position.
     */
    static String rowNumber(Activity screen, int listId, int position) {
        ListView list = (ListView) screen.findViewById(listId);
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.rowNumber)).getText().toString();
    }

    /**
     * Opens the menu item's confirmation dialog, presses one of its buttons and waits for any
     * background work that the answer starts.
     */
    static void answer(Activity screen, int menuItem, int button) throws Exception {
        shadowOf(screen).clickMenuItem(menuItem);
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        CompanyServer.settle();
    }

    /**
     * Runs one list screen whose table holds two records: the first, whose number contains search,
     * and a second one. Checks the list, a search, opening the first record, Clear with No and Yes,
     * and Refresh bringing serverNumber in from the server stand-in for SyncConfig.userId.
     */
    static void checkListScreen(Class<? extends Activity> screenClass, int editId, int listId, String search,
                                String firstNumber, int detailViewId, String detailText, String serverNumber) throws Exception {
        Activity screen = Robolectric.buildActivity(screenClass).setup().get();
        // The list loads in the background, so the count is checked only after settling.
        CompanyServer.settle();
        assertEquals(2, list(screen, listId).getCount());

        ((EditText) screen.findViewById(editId)).setText(search);
        CompanyServer.settle();
        assertEquals(1, list(screen, listId).getCount());
        assertEquals(firstNumber, rowNumber(screen, listId, 0));

        ListView listView = (ListView) screen.findViewById(listId);
        // Clicking the row's own view starts the detail screen; the class to build is taken from
        // the started intent.
        listView.getAdapter().getView(0, null, listView).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        ActivityController<? extends Activity> detailController = Robolectric.buildActivity(
                Class.forName(detail.getComponent().getClassName()).asSubclass(Activity.class), detail).setup();
        // A rotation recreates the detail screen, which shows the same record again.
        for (Activity detailScreen : new Activity[] {detailController.get(), detailController.recreate().get()}) {
            assertEquals(detailText, ((TextView) detailScreen.findViewById(detailViewId)).getText().toString());
            assertEquals("Esi One", ((TextView) detailScreen.findViewById(R.id.textUserName)).getText().toString());
        }

        ((EditText) screen.findViewById(editId)).setText("");
        CompanyServer.settle();
        assertEquals(2, list(screen, listId).getCount());

        // No leaves the table as it was; Yes empties it.
        answer(screen, R.id.action_clear, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, list(screen, listId).getCount());
        answer(screen, R.id.action_clear, DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, list(screen, listId).getCount());

        // The server runs only inside this block, so the earlier steps do not depend on it; it
        // serves testData, and leaving the block stops it.
        try (CompanyServer server = new CompanyServer(CompanyServer.testData)) {
            answer(screen, R.id.action_refresh, DialogInterface.BUTTON_NEGATIVE);
            assertEquals(0, list(screen, listId).getCount());
            // Yes on Refresh fills the empty list with the single server record that is expected
            // for this user.
            answer(screen, R.id.action_refresh, DialogInterface.BUTTON_POSITIVE);
            assertEquals(1, list(screen, listId).getCount());
            assertEquals(serverNumber, rowNumber(screen, listId, 0));
        }
    }

    @Test
    public void airCargoList() throws Exception {
        // The search text occurs in this record's consignee, but not in either number or in the
        // second record's consignee.
        db.insertAirCargoHawbHistory(record("Id", "X1", "HAWBNo", "HAWB-11", "Status", "ARRIVED", "Consignee", "Sari", "Origin", "Medan"));
        db.insertAirCargoHawbHistory(record("Id", "X2", "HAWBNo", "HAWB-22", "Status", "ARRIVED", "Consignee", "Budi"));
        StatusAirCargoActivity.companyName = "AIR_CARGO";
        StatusAirCargoActivity.userName = "Esi One";
        // One user id serves both the screen and the sync; testData's HAWB records were made by
        // two different users, and the refresh is expected to bring back only one of them.
        SyncConfig.userId = StatusAirCargoActivity.userId = "cargo1";
        // The search matches the consignee as well as the number.
        checkListScreen(StatusAirCargoActivity.class, R.id.editHAWBNo, R.id.recordStatusHAWB, "ar",
                "HAWB-11", R.id.newstatusBestAirCargoEParcel_Origin, "Medan", "A200");
    }

    @Test
    public void bolList() throws Exception {
        db.insertBolEsindoHistory(record("Id", "X1", "BLNo", "BL-11", "BLConsignee", "Lim", "POL", "IDSRG"));
        db.insertBolEsindoHistory(record("Id", "X2", "BLNo", "BL-22", "BLConsignee", "Tan"));
        StatusBOLActivity.companyName = "ESINDO";
        StatusBOLActivity.userName = "Esi One";
        SyncConfig.userId = StatusBOLActivity.userId = "esi1";
        // A search for "11" keeps BL-11 and drops BL-22.
        checkListScreen(StatusBOLActivity.class, R.id.editBOLNo, R.id.recordStatusBOL, "11",
                "BL-11", R.id.resultEsindoBOL_POL, "IDSRG", "BL-7");
    }

    @Test
    public void bookingList() throws Exception {
        db.insertBookingEsindoHistory(record("Id", "X1", "BookingNo", "BK-11", "WarehouseName", "Gudang B", "NamaDepo", "Depo Barat"));
        db.insertBookingEsindoHistory(record("Id", "X2", "BookingNo", "BK-22", "WarehouseName", "Gudang C"));
        StatusBookingActivity.companyName = "ESINDO";
        StatusBookingActivity.userName = "Esi One";
        SyncConfig.userId = StatusBookingActivity.userId = "esi1";
        // The search text matches only the first record's warehouse name.
        checkListScreen(StatusBookingActivity.class, R.id.editBookingNo, R.id.recordStatusBooking, "Gudang B",
                "BK-11", R.id.resultEsindoBooking_NamaDepo, "Depo Barat", "BK1");
    }

    @Test
    public void truckingList() throws Exception {
        db.insertTruckingEsindoHistory(record("Id", "X1", "TruckingRequestId", "7", "BookingTruckingNo", "TR-11", "ContainerNo", "CONT-11", "Driver", "Agus"));
        db.insertTruckingEsindoHistory(record("Id", "X2", "TruckingRequestId", "8", "BookingTruckingNo", "TR-22", "ContainerNo", "CONT-22"));
        StatusTruckingActivity.companyName = "ESINDO";
        StatusTruckingActivity.userName = "Esi One";
        SyncConfig.userId = StatusTruckingActivity.userId = "esi1";
        // The lowercase search keeps CONT-11, so the container match ignores case; "cont-1" does
        // not occur in CONT-22.
        checkListScreen(StatusTruckingActivity.class, R.id.editContainerNo, R.id.recordStatusTrucking, "cont-1",
                "CONT-11", R.id.resultEsindoTrucking_Driver, "Agus", "CONT123");
    }

    @Test
    public void esindoChooserOpensTheThreeLists() {
        StatusEsindoChooseActivity.userId = "esi1";
        StatusEsindoChooseActivity.userName = "Esi One";
        StatusEsindoChooseActivity.companyName = "ESINDO";
        // Rotated once: the recreated chooser hands on the same values.
        StatusEsindoChooseActivity chooser = Robolectric.buildActivity(StatusEsindoChooseActivity.class).setup().recreate().get();
        // Each button starts its own list screen, checked by the class named in the started
        // intent.
        chooser.bolButton.performClick();
        assertEquals(StatusBOLActivity.class.getName(), shadowOf(chooser).getNextStartedActivity().getComponent().getClassName());
        chooser.bookingButton.performClick();
        assertEquals(StatusBookingActivity.class.getName(), shadowOf(chooser).getNextStartedActivity().getComponent().getClassName());
        chooser.truckingButton.performClick();
        assertEquals(StatusTruckingActivity.class.getName(), shadowOf(chooser).getNextStartedActivity().getComponent().getClassName());
        // The chooser passes its user and company into the list screens' static fields; only the
        // chooser's own fields were set by the test.
        assertEquals("esi1", StatusTruckingActivity.userId);
        assertEquals("ESINDO", StatusBookingActivity.companyName);
    }
}
