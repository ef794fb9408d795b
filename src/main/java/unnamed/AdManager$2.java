package unnamed;

import android.app.Activity;

/**
 * Listener of the interstitial that about and AutomaticType request: shows it once it has loaded.
 */
public class AdManager$2 extends hk.a {
	final AdManager manager;

	/** activity is the screen that asked for the ad. */
	public AdManager$2(AdManager manager, Activity activity) {
		this.manager = manager;
	}

	@Override
	public void a() {
		manager.interstitial.c();
	}
}
