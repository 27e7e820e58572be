/*
 * Mirrors the local trucking history in the Esindo tables with the server. syncNewStatus first
 * sends Kind TRUCKING and SyncConfig.userId to the statuses path. Every returned record either
 * updates the row whose Id it carries or is inserted as a new row, so a repeated sync does not
 * duplicate records. It then fetches the trucking status codes, but only while
 * TruckingStatusSync's code table is empty. A network or JSON error is thrown to the caller and
 * ends the run early.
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
 * Pulls the TRUCKING status records that SyncConfig.userId created on the server into the local history
 * table, and fills the TruckingStatusEsindo table while it is empty.
 */
public class TruckingStatusSync {
    final Context context;
    final DatabaseHelper dataStore;

    public TruckingStatusSync(Context context, DatabaseHelper dataStore, DateHelper dateHelper) {
        this.context = context;
        this.dataStore = dataStore;
    }

    public void syncNewStatus() throws IOException, JSONException {
        HashMap<String, String> params = new HashMap<>();
        params.put("Kind", "TRUCKING");
        params.put("UserId", SyncConfig.userId);
        for (HashMap<String, String> record : ServerClient.postForList(context, "statuses", params, "records")) {
            if (dataStore.hasTruckingEsindoHistory(record.get("Id"))) {
                dataStore.updateTruckingEsindoHistory(record);
            } else {
                dataStore.insertTruckingEsindoHistory(record);
            }
        }
        // The check is all or nothing: when the table already has any row, no codes are requested
        // at all.
        if (dataStore.countTruckingStatus() == 0) {
            HashMap<String, String> tableParams = new HashMap<>();
            tableParams.put("Table", "TruckingStatusEsindo");
            for (HashMap<String, String> code : ServerClient.postForList(context, "statuscodes", tableParams, "codes")) {
                dataStore.insertTruckingStatus(code);
            }
        }
    }
}
