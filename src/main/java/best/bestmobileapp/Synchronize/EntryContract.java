package best.bestmobileapp.Synchronize;

import android.net.Uri;

/**
 * The sync authority's content URI, notified after each sync.
 */
public class EntryContract {
    public static final Uri entriesUri = Uri.parse("content://com.bestmobileapp.android.network.sync.basicsyncadapter/entries");
}
