/*
 * Registers the app's sync account with the account manager and starts synchronization for it.
 * enableSync creates the account and configures syncing for it, then triggers an immediate manual,
 * expedited sync through requestSync. A stored setup_complete flag also makes that immediate sync
 * run once when the account already exists but setup never finished.
 */
package best.bestmobileapp.Synchronize;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;

public class AccountSyncHelper {

  public static void requestSync() {
    Bundle settingsBundle = new Bundle();
    settingsBundle.putBoolean(
      ContentResolver.SYNC_EXTRAS_MANUAL, true);
    settingsBundle.putBoolean(
      ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
    ContentResolver.requestSync(GenericAccountService.getSyncAccount(),
        "com.bestmobileapp.android.network.sync.basicsyncadapter", settingsBundle);
  }
  
  public static void enableSync(Context c) {
    boolean accountAdded = false;
    boolean setupComplete = PreferenceManager.getDefaultSharedPreferences(c)
        .getBoolean("setup_complete", false);

    Account account = GenericAccountService.getSyncAccount();
    AccountManager accountManager =
        (AccountManager) c.getSystemService(Context.ACCOUNT_SERVICE);
    // addAccountExplicitly returns false when the account already exists, so syncable, automatic
    // and periodic settings are applied only on the call that creates it.
    if (accountManager.addAccountExplicitly(account, null, null)) {
      ContentResolver.setIsSyncable(account,
    		  "com.bestmobileapp.android.network.sync.basicsyncadapter", 1);
  	  ContentResolver.setSyncAutomatically(account,
  			  "com.bestmobileapp.android.network.sync.basicsyncadapter", true);
	  // The periodic interval is given in seconds, so 4 * 60 schedules a sync every 240 seconds.
	  ContentResolver.addPeriodicSync(account,
			  "com.bestmobileapp.android.network.sync.basicsyncadapter", new Bundle(), 4 * 60);
      accountAdded = true;

    }

    // Example: an existing account with the flag already true skips the sync, while a false flag
    // runs it once and commit stores true immediately.
    if (accountAdded || !setupComplete) {
      requestSync();
      PreferenceManager.getDefaultSharedPreferences(c)
          .edit()
          .putBoolean("setup_complete", true)
          .commit();
    }
  }
}
