package com.startapp.android.publish.adsCommon;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/**
 * Stand-in for StartApp's ad: there is no StartApp server here, so a load always gives a blank ad.
 * Showing a loaded ad opens a plain dialog that says "Ad" and uses it up; an ad that was
 * not loaded shows nothing.
 */
public class StartAppAd {
	private final Context context;
	private boolean loaded;

	public StartAppAd(Context context) {
		this.context = context;
	}

	public void showAd() {
		if (loaded) {
			loaded = false;
			TextView ad = new TextView(context);
			ad.setText("Ad");
			Dialog dialog = new Dialog(context);
			dialog.setContentView(ad);
			dialog.show();
		}
	}

	/**
	 * Loads instantly here; StartApp's loadAd fetches its ad over the network.
	 */
	public void loadAd() {
		loaded = true;
	}
}
