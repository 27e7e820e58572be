/*
 * Drives the tracking and booking screens end to end against a local Python server, started fresh
 * for each test from CompanyServer.testData. Each helper sets the screen's static user and company
 * fields, builds the activity, types a number and clicks Search. The booking test then follows one
 * update through every step: the result screen, the status picker fed from the local database, the
 * date picker, the confirmed submit that the server writes into its data file, and a
 * BookingStatusSync run that brings the new record into the local database.
 */
package best.bestmobileapp.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import best.bestmobileapp.CompanyServer;
import best.bestmobileapp.R;
import best.bestmobileapp.Synchronize.BookingStatusSync;
import best.bestmobileapp.Synchronize.SyncConfig;
import best.bestmobileapp.database.DatabaseHelper;
import best.bestmobileapp.util.DateHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Tracking a shipment, looking a booking up and sending its new status, picked
 * from the status codes.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchAndBookingTest {
    /**
     * Replaced before each test so that every test starts from the unchanged testData; data()
     * reads back the file that this server writes into.
     */
    CompanyServer server;

    @Before
    public void startServer() throws Exception {
        server = new CompanyServer(CompanyServer.testData);
    }

    @After
    public void stopServer() throws Exception {
        // Stopping the process frees the port, so the next test's server can bind the same one.
        server.close();
    }

    /**
     * Reads a view's current text; throws ClassCastException if the id belongs to a view that is
     * not a TextView.
     */
    static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The statics are set before buildActivity so they already hold when setup() runs onCreate;
     * setup() takes the activity through create, start and resume, so the search button responds
     * to the click.
     */
    SearchBestAirCargoEparcelActivity track(String company, String number) {
        SearchBestAirCargoEparcelActivity.userId = "u1";
        SearchBestAirCargoEparcelActivity.userName = "User One";
        SearchBestAirCargoEparcelActivity.companyName = company;
        SearchBestAirCargoEparcelActivity screen = Robolectric.buildActivity(SearchBestAirCargoEparcelActivity.class).setup().get();
        screen.hawbInput.setText(number);
        screen.findViewById(R.id.buttonSearch).performClick();
        return screen;
    }

    @Test
    public void shipmentIsTrackedByCompanyAndNumber() {
        SearchBestAirCargoEparcelActivity screen = track("BEST", "B100");
        assertEquals("DELIVERED", text(screen, R.id.newstatus_Status));
        assertEquals("Bandung", text(screen, R.id.newstatusBestAirCargoEParcel_Destination));

        screen = track("AIR_CARGO", "A200");
        assertEquals("ARRIVED", text(screen, R.id.newstatus_Status));

        // A number that is found under the first company is not found under the second, so the
        // lookup is keyed by company as well as number, and the status field stays empty.
        screen = track("AIR_CARGO", "B100");
        assertEquals("Shipment not found", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(screen, R.id.newstatus_Status));

        // A number of one space counts as empty and gets the fill-in message instead of a lookup.
        track("BEST", " ");
        assertEquals("Fill in the HAWB No.", ShadowToast.getTextOfLatestToast());
    }

    SearchEsindoActivity searchBooking(String number) {
        SearchEsindoActivity.userId = "esi1";
        SearchEsindoActivity.userName = "Esi One";
        SearchEsindoActivity.companyName = "ESINDO";
        SearchEsindoActivity screen = Robolectric.buildActivity(SearchEsindoActivity.class).setup().get();
        screen.bookingInput.setText(number);
        screen.findViewById(R.id.buttonSearch).performClick();
        return screen;
    }

    @Test
    public void unknownBookingGetsAMessage() {
        SearchEsindoActivity screen = searchBooking("BK404");
        assertEquals("Booking not found", ShadowToast.getTextOfLatestToast());
        // No result screen is started for a booking number that testData does not hold.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void bookingStatusUpdateReachesTheServer() throws Exception {
        // Searching a known booking starts the result screen; the started intent is reused to
        // build that screen as the app would.
        Intent result = shadowOf(searchBooking("BK1")).getNextStartedActivity();
        ActivityController<ResultEsindoBookingActivity> controller = Robolectric.buildActivity(ResultEsindoBookingActivity.class, result).setup();
        ResultEsindoBookingActivity booking = controller.get();
        assertEquals("Gudang A", text(booking, R.id.resultEsindoBooking_WarehouseName));

        // Submitting before a status and a date are picked only shows a message, even after the
        // dialog is confirmed.
        booking.findViewById(R.id.buttonSubmit).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        CompanyServer.settle();
        assertEquals("Pick a status and a date first.", ShadowToast.getTextOfLatestToast());

        booking.statusView.performClick();
        Intent picker = shadowOf(booking).getNextStartedActivity();
        // The picker is told which list to show and which direction; the direction matches the
        // booking's entry in testData.
        assertEquals("BOOKING", picker.getStringExtra("Company"));
        assertEquals("EXPORT", picker.getStringExtra("ExportImport"));
        DeliveryStatusActivity statuses = Robolectric.buildActivity(DeliveryStatusActivity.class, picker).setup().get();
        CompanyServer.settle();
        // No codes are listed yet because the picker reads the local database, and nothing has
        // filled it.
        assertEquals(0, statuses.adapter.getCount());

        // The booking screen's picker lists the codes that a sync stored.
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        for (String[] code : new String[][]{{"E01", "PICKED UP", "EXPORT"}, {"E02", "DELIVERED", "EXPORT"}, {"E11", "ARRIVED", "IMPORT"}}) {
            HashMap<String, String> row = new HashMap<>();
            row.put("StatusCode", code[0]);
            row.put("NamaStatus", code[1]);
            row.put("ExportImport", code[2]);
            db.insertEsindoPackageStatus(row);
        }
        statuses = Robolectric.buildActivity(DeliveryStatusActivity.class, picker).setup().get();
        CompanyServer.settle();
        // Two of the three stored codes are listed because the third one belongs to the other
        // direction.
        assertEquals(2, statuses.adapter.getCount());
        statuses.statusEditText.setText("deliv");
        CompanyServer.settle();
        // The lowercase filter still keeps the one code whose name contains it, so matching
        // ignores case.
        assertEquals(1, statuses.adapter.getCount());
        statuses.adapter.getView(0, null, statuses.listView).performClick();
        // Choosing a row closes the picker.
        assertTrue(statuses.isFinishing());

        // Pausing and resuming the booking screen lets it show the chosen code and name, joined by
        // a dash.
        controller.pause().resume();
        assertEquals("E02 - DELIVERED", booking.statusView.getText().toString());
        booking.dateView.performClick();
        CompanyServer.settle();
        DatePickerFragment datePicker = (DatePickerFragment) booking.getFragmentManager().findFragmentByTag("datePicker");
        // Month 11 is the twelfth month, because the platform date picker counts months from zero;
        // the view shows the date as day, short month name and year.
        datePicker.onDateSet(null, 2026, 11, 5);
        assertEquals("05 Dec 2026", booking.dateView.getText().toString());
        booking.remarkInput.setText("Sampai di gudang");

        booking.findViewById(R.id.buttonSubmit).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        CompanyServer.settle();
        assertEquals("Status updated.", ShadowToast.getTextOfLatestToast());
        // The server writes the submitted record into its data file, so the fields are looked for
        // in that file's JSON.
        String data = server.data();
        assertTrue(data, data.contains("\"Status\": \"DELIVERED\""));
        assertTrue(data, data.contains("\"Remark\": \"Sampai di gudang\""));
        assertTrue(data, data.contains("\"Datee\": \"05 Dec 2026\""));
        assertTrue(data, data.contains("\"Id\": \"BKS2\""));

        SyncConfig.userId = "esi1";
        // The sync runs for SyncConfig.userId, so that is set first; afterwards the local booking
        // history holds the record that the submit created.
        new BookingStatusSync(booking, db, new DateHelper()).syncNewStatus();
        assertEquals("DELIVERED", db.getBookingEsindoHistoryById("BKS2").get(0).get("Status"));
    }
}
