/*
 * Starts stubs/server/server.py under python3 as a local server on the port of the app's
 * server_url resource, and feeds it a JSON data file that tests write and read back. The
 * constructor returns only once the port accepts connections. close() ends the process, so tests
 * create one server per case or inside try-with-resources. settle() is independent of any
 * instance: it drains the app's AsyncTask queue and the main looper, so the screens' server calls
 * have finished before a test checks their results.
 */
package best.bestmobileapp;

import android.os.AsyncTask;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the company's server stand-in (stubs/server/server.py) on the port that the app's server_url
 * setting names, with a data file that the test writes.
 */
public class CompanyServer implements AutoCloseable {
    /**
     * Shared fixture: three users, one of them suspended; one shipment for each of two companies;
     * one booking; status codes for three lists; and earlier status records for the four history
     * lists, with the HAWB list holding records made by two different users.
     */
    public static final String testData = """
        {"users": [
          {"UserId": "esi1", "Password": "secret", "UserFullName": "Esi One", "EmployeeCode": "E1", "GroupAccessId": "2", "Company": "ESINDO", "Suspended": false},
          {"UserId": "esi2", "Password": "secret", "UserFullName": "Esi Two", "EmployeeCode": "E2", "GroupAccessId": "2", "Company": "ESINDO", "Suspended": true},
          {"UserId": "cargo1", "Password": "secret", "UserFullName": "Cargo One", "EmployeeCode": "C1", "GroupAccessId": "2", "Company": "AIR_CARGO", "Suspended": false}],
         "shipments": [
          {"Company": "BEST", "HAWBNo": "B100", "ExportImport": "EXPORT", "Shipper": "Toko Maju", "Consignee": "Budi", "Origin": "Jakarta", "Destination": "Bandung", "PackageContent": "Books", "Datee": "2026-12-01", "Time": "10:00", "Status": "DELIVERED", "Remark": "Received by Budi"},
          {"Company": "AIR_CARGO", "HAWBNo": "A200", "ExportImport": "IMPORT", "Shipper": "Acme", "Consignee": "Sari", "Origin": "Singapore", "Destination": "Jakarta", "PackageContent": "Parts", "Datee": "2026-12-02", "Time": "11:00", "Status": "ARRIVED", "Remark": "At warehouse"}],
         "bookings": [
          {"BookingNo": "BK1", "Type": "FCL", "DocNo": "D-1", "Party": "2x20", "NamaDepo": "Depo Utara", "TglStaffing": "2026-12-03", "Shipper": "PT Sinar", "WarehouseName": "Gudang A", "POL": "IDJKT", "POD": "SGSIN", "Vessel_FlightNo": "MV Laut", "Destination": "Singapore", "ExportImport": "EXPORT"}],
         "statusCodes": {
          "PackageDeliveryStatusAirCargo": [{"StatusCode": "A01", "NamaStatus": "DELIVERED", "ExportImport": "EXPORT"}],
          "PackageDeliveryStatusEsindo": [
           {"StatusCode": "E01", "NamaStatus": "PICKED UP", "ExportImport": "EXPORT"},
           {"StatusCode": "E02", "NamaStatus": "DELIVERED", "ExportImport": "EXPORT"},
           {"StatusCode": "E11", "NamaStatus": "ARRIVED", "ExportImport": "IMPORT"}],
          "TruckingStatusEsindo": [{"StatusCode": "T01", "NamaStatus": "PENGIRIMAN SELESAI", "ExportImport": "EXPORT"}]},
         "statusRecords": {
          "HAWB": [
           {"Id": "H1", "Datee": "2026-12-04", "Time": "08:00", "Status": "PICKED UP", "Remark": "ok", "HAWBNo": "A200", "ExportImport": "IMPORT", "Shipper": "Acme", "Consignee": "Sari", "Origin": "Singapore", "Destination": "Jakarta", "PackageContent": "Parts", "Responded": "0", "CB": "cargo1", "CO": "2026-12-04 08:00:00", "MB": "", "MO": ""},
           {"Id": "H2", "Datee": "2026-12-04", "Time": "09:00", "Status": "PICKED UP", "Remark": "", "HAWBNo": "A300", "CB": "someone", "CO": "2026-12-04 09:00:00"}],
          "BOL": [{"Id": "L1", "Datee": "2026-12-05", "Time": "09:30", "Status": "LOADED", "Remark": "", "BLNo": "BL-7", "Type": "FCL", "BLShipper": "PT Sinar", "BLConsignee": "Lim", "POL": "IDJKT", "POD": "SGSIN", "Vessel_FlightNo": "MV Laut", "JobNumber": "J9", "RawMat": "no", "NoFA": "FA1", "Party": "1x40", "Responded": "0", "CB": "esi1", "CO": "2026-12-05 09:30:00", "MB": "", "MO": ""}],
          "BOOKING": [{"Id": "K1", "Datee": "2026-12-06", "Time": "07:00", "Status": "PICKED UP", "Remark": "", "BookingNo": "BK1", "Type": "FCL", "DocNo": "D-1", "Party": "2x20", "NamaDepo": "Depo Utara", "TglStaffing": "2026-12-03", "Shipper": "PT Sinar", "WarehouseName": "Gudang A", "POL": "IDJKT", "POD": "SGSIN", "Vessel_FlightNo": "MV Laut", "Destination": "Singapore", "Responded": "0", "CB": "esi1", "CO": "2026-12-06 07:00:00", "MB": "", "MO": ""}],
          "TRUCKING": [{"Id": "T1", "Datee": "2026-12-07", "Time": "13:00", "Status": "ON THE WAY", "Remark": "", "TruckingRequestId": "101", "BookingTruckingNo": "TR-1", "ContainerNo": "CONT123", "Party": "1x20", "PartyStatus": "FULL", "CustomerCode": "CUST9", "Weight": "20t", "Driver": "Joko", "CarNo": "B 1234 CD", "Note": "", "BookingDate": "2026-12-06", "StuffingDeliveryDate": "2026-12-07", "ExpImp": "EXPORT", "TruckingDateTime": "2026-12-07 12:00", "Responded": "0", "CB": "esi1", "CO": "2026-12-07 13:00:00", "MB": "", "MO": ""}]}}
        """;

    /**
     * A temporary file, deleted when the JVM exits; the server reads from it and writes submitted
     * records into it.
     */
    public final File dataFile;
    private final Process process;

    public CompanyServer(String json) throws Exception {
        dataFile = File.createTempFile("server-data", ".json");
        dataFile.deleteOnExit();
        write(json);
        // Only the port is taken from server_url; the readiness probe below always connects to the
        // loopback address.
        int port = new URL(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort();
        // The script path can be overridden with the server.script system property; the server's
        // error output is merged into its standard output.
        process = new ProcessBuilder("python3", System.getProperty("server.script", "stubs/server/server.py"),
                String.valueOf(port), dataFile.getPath()).redirectErrorStream(true).start();
        // Polls until the port accepts a connection: at most 101 attempts, 50 ms apart, about five
        // seconds in all. It fails early if the process has already exited.
        for (int i = 0; ; i++) {
            // The probe socket is closed at once by try-with-resources; a successful connection is
            // the only way out of the loop.
            try (Socket socket = new Socket("127.0.0.1", port)) {
                return;
            } catch (Exception e) {
                if (i == 100 || !process.isAlive()) {
                    throw new IllegalStateException("server stand-in did not start", e);
                }
                Thread.sleep(50);
            }
        }
    }

    /**
     * Replaces the whole file with the given JSON, encoded as UTF-8.
     */
    public void write(String json) throws Exception {
        Files.write(dataFile.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Returns the file as it now stands, including what the server wrote after a submit.
     */
    public String data() throws Exception {
        return new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8);
    }

    @Override
    public void close() throws Exception {
        // destroy() followed by waitFor() ensures the port is free before another instance starts.
        process.destroy();
        process.waitFor();
    }

    /**
     * Waits for the AsyncTasks started so far, and for what their results start in turn, to finish
     * and deliver their results on the main looper.
     */
    public static void settle() throws Exception {
        // Three rounds cover results that start further tasks, up to three steps deep. In each
        // round a no-op is queued on SERIAL_EXECUTOR, which runs tasks one at a time and in order,
        // so the no-op completes only after every task queued before it; the wait is capped at 10
        // seconds. Idling the main looper then delivers the finished tasks' results, which may
        // queue tasks for the next round.
        for (int i = 0; i < 3; i++) {
            CountDownLatch done = new CountDownLatch(1);
            AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
            done.await(10, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
