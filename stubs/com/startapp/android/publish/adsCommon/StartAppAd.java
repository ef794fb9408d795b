package com.startapp.android.publish.adsCommon;

import android.content.Context;

import unnamed.hk;

/**
 * Stand-in for StartApp's ad: there is no StartApp server here, so a load always gives a blank ad.
 * Showing a loaded ad opens the same plain "Ad" dialog as unnamed.hk and uses it up; an ad that was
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
			new hk(context).c();
		}
	}

	public void loadAd() {
		loaded = true;
	}
}
