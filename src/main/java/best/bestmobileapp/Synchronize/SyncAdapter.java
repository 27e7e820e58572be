package best.bestmobileapp.Synchronize;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;
import android.util.Log;

import best.bestmobileapp.database.DatabaseHelper;
import best.bestmobileapp.util.DateHelper;

/**
 * Handle the transfer of data between a server and an app, using the Android
 * sync adapter framework.
 */
public class SyncAdapter extends AbstractThreadedSyncAdapter {

	/**
	 * Keeps its own resolver, database helper and date helper; SyncRunnable reaches into these
	 * fields.
	 */
	public SyncAdapter(Context context, boolean autoInitialize) {
		super(context, autoInitialize);
		resolver = context.getContentResolver();
		this.context = context;
		dataStore  = new DatabaseHelper(context);
		dateHelper = new DateHelper();
	}

	final Context context;
	final DatabaseHelper dataStore;
	final DateHelper dateHelper;
	private final ContentResolver resolver;

	@Override
	public void onPerformSync(Account account, Bundle extras, String authority,
			ContentProviderClient provider, SyncResult syncResult) {
		Log.i("SyncAdapter", "Beginning network synchronization");
		// onPerformSync already runs on the adapter's own thread, so the sync runs here and the
		// change is announced once the records are stored.
		new SyncRunnable(this).run();
		resolver.notifyChange(EntryContract.entriesUri, null, false);
		Log.i("SyncAdapter", "Network synchronization complete");
	}
}
