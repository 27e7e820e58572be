package best.bestmobileapp.Synchronize;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service the host binds to run syncs: it creates the SyncAdapter and hands on its binder.
 */
public class SyncService extends Service {
    SyncAdapter syncAdapter;

    @Override
    public void onCreate() {
        syncAdapter = new SyncAdapter(getApplicationContext(), true);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return syncAdapter.getSyncAdapterBinder();
    }
}
