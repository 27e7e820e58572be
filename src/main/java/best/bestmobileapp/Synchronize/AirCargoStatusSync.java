/*
 * Brings the local air cargo HAWB history in line with the server in two steps that syncNewStatus
 * runs in order. First it sends Kind HAWB and SyncConfig.userId to the statuses path. For each
 * returned record it updates the local row with the same Id, or inserts one if none exists, so
 * repeated syncs do not duplicate rows. Then, only while the package status table is empty, it
 * downloads the status codes. An IOException or JSONException reaches the caller and skips every
 * later step, but records written before the error stay.
 */
package best.bestmobileapp.Synchronize;

import android.content.Context;

import org.json.JSONException;

import java.io.IOException;
import java.util.HashMap;

import best.bestmobileapp.database.DatabaseHelper;
import best.bestmobileapp.util.DateHelper;
import best.bestmobileapp.util.ServerClient;

/**
 * Pulls the HAWB status records that SyncConfig.userId created on the server into the local history
 * table, and fills the PackageDeliveryStatusAirCargo table while it is empty.
 */
public class AirCargoStatusSync {
    final Context context;
    final DatabaseHelper dataStore;

    public AirCargoStatusSync(Context context, DatabaseHelper dataStore, DateHelper dateHelper) {
        this.context = context;
        this.dataStore = dataStore;
    }

    public void syncNewStatus() throws IOException, JSONException {
        HashMap<String, String> params = new HashMap<>();
        params.put("Kind", "HAWB");
        params.put("UserId", SyncConfig.userId);
        for (HashMap<String, String> record : ServerClient.postForList(context, "statuses", params, "records")) {
            if (dataStore.hasAirCargoHawbHistory(record.get("Id"))) {
                dataStore.updateAirCargoHawbStatus(record);
            } else {
                dataStore.insertAirCargoHawbHistory(record);
            }
        }
        // A table that already has even one row is never topped up, so codes added on the server
        // later are not fetched here.
        if (dataStore.countAirCargoPackageStatus() == 0) {
            HashMap<String, String> tableParams = new HashMap<>();
            tableParams.put("Table", "PackageDeliveryStatusAirCargo");
            for (HashMap<String, String> code : ServerClient.postForList(context, "statuscodes", tableParams, "codes")) {
                dataStore.insertAirCargoPackageStatus(code);
            }
        }
    }
}
