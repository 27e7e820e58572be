/*
 * Mirrors the local BOL history in the Esindo tables with the server's records. syncNewStatus
 * first sends Kind BOL and SyncConfig.userId to the statuses path. Each returned record updates
 * the local row that has its Id, or becomes a new row, so running the sync again does not
 * duplicate records. Afterwards the Esindo package status codes are downloaded, but only when that
 * table is empty. Any network or JSON error propagates to the caller and stops the steps that
 * remain.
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
 * Pulls the BOL status records that SyncConfig.userId created on the server into the local history
 * table, and fills the PackageDeliveryStatusEsindo table while it is empty.
 */
public class BolStatusSync {
    final Context context;
    final DatabaseHelper dataStore;

    public BolStatusSync(Context context, DatabaseHelper dataStore, DateHelper dateHelper) {
        this.context = context;
        this.dataStore = dataStore;
    }

    public void syncNewStatus() throws IOException, JSONException {
        HashMap<String, String> params = new HashMap<>();
        params.put("Kind", "BOL");
        params.put("UserId", SyncConfig.userId);
        for (HashMap<String, String> record : ServerClient.postForList(context, "statuses", params, "records")) {
            if (dataStore.hasBolEsindoHistory(record.get("Id"))) {
                dataStore.updateBolEsindoHistory(record);
            } else {
                dataStore.insertBolEsindoHistory(record);
            }
        }
        // BookingStatusSync fills the same Esindo package status table. Whichever of the two runs
        // first against an empty table loads the codes, and the other then skips this step.
        if (dataStore.countEsindoPackageStatus() == 0) {
            HashMap<String, String> tableParams = new HashMap<>();
            tableParams.put("Table", "PackageDeliveryStatusEsindo");
            for (HashMap<String, String> code : ServerClient.postForList(context, "statuscodes", tableParams, "codes")) {
                dataStore.insertEsindoPackageStatus(code);
            }
        }
    }
}
