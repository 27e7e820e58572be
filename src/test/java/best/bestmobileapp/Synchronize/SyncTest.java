/*
 * Robolectric tests that drive the sync code against a local CompanyServer serving its test data,
 * then check what landed in the database tables. Each test gets a fresh server from startServer
 * and has it closed in stopServer. The helpers store a user and run the sync service the way the
 * host would. The cases cover records per company, a changed record on a second sync, and sync
 * with no network.
 */
package best.bestmobileapp.Synchronize;

import android.content.Context;
import android.content.SyncResult;
import android.net.ConnectivityManager;
import android.os.Bundle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import best.bestmobileapp.CompanyServer;
import best.bestmobileapp.database.DatabaseHelper;
import best.bestmobileapp.util.DateHelper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host binds the sync service and runs its adapter, which pulls the stored user's status
 * records and the status codes from the server into the local tables.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {
    Context context = RuntimeEnvironment.getApplication();
    DatabaseHelper db = new DatabaseHelper(context);
    CompanyServer server;

    @Before
    public void startServer() throws Exception {
        // A new server per test, so data rewritten with write in one test does not reach the next.
        server = new CompanyServer(CompanyServer.testData);
    }

    @After
    public void stopServer() throws Exception {
        server.close();
    }

    /**
     * Name and password are filler. Only the id and company are checked by the tests, which select
     * the company's record set.
     */
    void storeUser(String userId, String company) {
        HashMap<String, String> user = new HashMap<>();
        user.put("UserId", userId);
        user.put("UserFullName", userId);
        user.put("Password", "secret");
        user.put("Company", company);
        db.insertUser(user);
    }

    SyncAdapter hostSyncs() {
        // The adapter is read only after the service is created and bound, in the host's order.
        SyncService service = Robolectric.buildService(SyncService.class).create().get();
        service.onBind(null);
        // No content provider client is passed, so the sync must not need one to complete.
        service.syncAdapter.onPerformSync(GenericAccountService.getSyncAccount(), new Bundle(),
                "com.bestmobileapp.android.network.sync.basicsyncadapter", null, new SyncResult());
        return service.syncAdapter;
    }

    @Test
    public void esindoSyncBringsTheUsersBolBookingAndTruckingRecords() throws Exception {
        storeUser("esi1", "ESINDO");
        hostSyncs();
        // The records are stored by the time the host's call returns.
        assertEquals(1, db.countTruckingStatus());
        assertEquals("BL-7", db.getAllBolEsindoHistory().get(0).get("BLNo"));
        assertEquals("BK1", db.getAllBookingEsindoHistory().get(0).get("BookingNo"));
        assertEquals("CONT123", db.getAllTruckingEsindoHistory().get(0).get("ContainerNo"));
        assertEquals(3, db.countEsindoPackageStatus());
        // An ESINDO user gets no air cargo records, so the company decides which tables are
        // filled.
        assertEquals(0, db.getAllAirCargoHawbHistory().size());
    }

    @Test
    public void airCargoSyncBringsOnlyTheUsersHawbRecords() throws Exception {
        storeUser("cargo1", "AIR_CARGO");
        hostSyncs();
        assertEquals(1, db.countAirCargoPackageStatus());
        assertEquals(1, db.getAllAirCargoHawbHistory().size());
        assertEquals("H1", db.getAllAirCargoHawbHistory().get(0).get("Id"));
        assertEquals(0, db.getAllBolEsindoHistory().size());
    }

    @Test
    public void changedRecordIsUpdatedAndFilledCodesStay() throws Exception {
        // This test calls BookingStatusSync directly instead of the adapter, so the user id is set
        // on SyncConfig rather than read from a stored user.
        SyncConfig.userId = "esi1";
        HashMap<String, String> code = new HashMap<>();
        code.put("StatusCode", "OLD");
        code.put("NamaStatus", "KEPT");
        // A code row filled before the sync must survive it. The count of 1 at the end shows the
        // sync added no codes beside it.
        db.insertEsindoPackageStatus(code);
        BookingStatusSync sync = new BookingStatusSync(context, db, new DateHelper());
        sync.syncNewStatus();
        // Rewrites the served data so the booking's status changes from PICKED UP to LOADED
        // between the two syncs.
        server.write(CompanyServer.testData.replace("\"Status\": \"PICKED UP\", \"Remark\": \"\", \"BookingNo\"",
                "\"Status\": \"LOADED\", \"Remark\": \"\", \"BookingNo\""));
        sync.syncNewStatus();
        // Still one row, so the second sync updated the booking in place instead of inserting a
        // duplicate.
        assertEquals(1, db.getAllBookingEsindoHistory().size());
        assertEquals("LOADED", db.getAllBookingEsindoHistory().get(0).get("Status"));
        assertEquals(1, db.countEsindoPackageStatus());
    }

    @Test
    public void noConnectionStoresNothing() {
        storeUser("esi1", "ESINDO");
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network stands for no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Running the runnable directly makes the sync finish on this thread before the asserts.
        new SyncRunnable(new SyncAdapter(context, true)).run();
        assertEquals(0, db.getAllBolEsindoHistory().size());
        assertEquals(0, db.countEsindoPackageStatus());
    }
}
