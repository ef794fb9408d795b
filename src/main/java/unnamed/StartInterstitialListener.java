/*
 * Shows the AdManager's start interstitial once an ad finishes loading.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;

/**
 * Listener of the start interstitial that Start's start1 requests: shows it once it has loaded.
 */
public class StartInterstitialListener extends AdListener {
	final AdManager manager;

	/** activity is the screen that asked for the ad. */
	public StartInterstitialListener(AdManager manager, Activity activity) {
		this.manager = manager;
	}

	@Override
	public void onAdLoaded() {
		// Reads interstitialStart when the callback runs, not the ad this listener was attached
		// to.
		manager.interstitialStart.show();
	}
}
