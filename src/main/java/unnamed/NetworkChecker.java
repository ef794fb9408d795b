/*
 * Answers whether the device has a connected active network, through one cached instance bound to
 * the application context.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells the screens whether the device has a connection; one instance serves the application.
 */
public class NetworkChecker {
	private static NetworkChecker instance;
	private final Context context;

	private NetworkChecker(Context context) {
		this.context = context;
	}

	public static synchronized NetworkChecker getInstance(Context context) {
		Context application = context.getApplicationContext();
		// The cache is rebuilt whenever the application object differs, as with the fresh one
		// Robolectric makes for each test, so a stale context is never queried.
		if (instance == null || instance.context != application) {
			instance = new NetworkChecker(application);
		}
		return instance;
	}

	public boolean isConnected() {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
		// No active network, as StartTest.goOffline sets, gives false.
		return activeNetwork != null && activeNetwork.isConnected();
	}

	public boolean isOnline() {
		return isConnected();
	}
}
