package com.revmob;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the RevMob ad SDK: there is no RevMob server here, so its banner is a plain view
 * that says "Ad".
 */
public class RevMob {
	public static RevMob start(Activity activity) {
		return new RevMob();
	}

	public View createBanner(Activity activity) {
		TextView banner = new TextView(activity);
		banner.setText("Ad");
		return banner;
	}
}
