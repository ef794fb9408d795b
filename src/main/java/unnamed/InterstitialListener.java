/*
 * Shows the AdManager's interstitial as soon as an ad finishes loading.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;

/**
 * Listener of the interstitial that about and AutomaticType request: shows it once it has loaded.
 */
public class InterstitialListener extends AdListener {
	final AdManager manager;

	/** activity is the screen that asked for the ad. */
	public InterstitialListener(AdManager manager, Activity activity) {
		this.manager = manager;
	}

	@Override
	public void onAdLoaded() {
		// Reads the field when the callback runs, so if a later loadInterstitialAd replaced
		// interstitial, the newer ad is the one shown.
		manager.interstitial.show();
	}
}
