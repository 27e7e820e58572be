/*
 * Runs one synchronization pass: when a network is connected, it reads the first stored user,
 * copies its company, id and full name into SyncConfig's static fields, then runs status syncs
 * chosen by the company value.
 */
package best.bestmobileapp.Synchronize;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

import best.bestmobileapp.util.ConnectionChecker;

class SyncRunnable implements Runnable{
	
	final SyncAdapter adapter;
	
	SyncRunnable(SyncAdapter adapter){
		this.adapter = adapter;
	}
	@Override
	public void run() {
		ConnectionChecker conChecker = new ConnectionChecker(adapter.context);
		boolean isOnline = conChecker.isOnline();
		if(isOnline){
			ArrayList<HashMap<String,String>> userAccts = adapter.dataStore.getAllUsers();
			// With no stored user, nothing is synced and nothing is logged.
			if(userAccts.size() > 0){
				HashMap<String,String> acct = userAccts.get(0);
				SyncConfig.serviceType = acct.get("Company");
				SyncConfig.userId = acct.get("UserId");
				SyncConfig.userName = acct.get("UserFullName");
				
				acct.clear();
				try
				{
					// AIR_CARGO runs one sync and ESINDO runs three in sequence; any other value
					// runs none. An exception from any sync, including a missing Company value,
					// stops the rest and is only logged.
					if(SyncConfig.serviceType.equals("AIR_CARGO")){
						new AirCargoStatusSync(adapter.context,adapter.dataStore,adapter.dateHelper).syncNewStatus();
					} else if(SyncConfig.serviceType.equals("ESINDO")){
						
						new BolStatusSync(adapter.context,adapter.dataStore,adapter.dateHelper).syncNewStatus();
						new BookingStatusSync(adapter.context,adapter.dataStore,adapter.dateHelper).syncNewStatus();
						new TruckingStatusSync(adapter.context,adapter.dataStore,adapter.dateHelper).syncNewStatus();
					}
				}
				catch(Exception e){
					Log.i("SyncAdapter", "Error Exception");
				}
			}
		}else{
			Log.i("SyncAdapter", "No Connection");
		}
		
	}

}
