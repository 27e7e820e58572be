/*
 * Reports whether the device has an active network that is currently connected, using the
 * context's ConnectivityManager; having no active network yields false.
 */
package best.bestmobileapp.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionChecker {
	
	private final Context context;

	public ConnectionChecker(Context c){
		this.context = c;
	}
	
	
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            return true;
        }
        return false;
    }
    
}
