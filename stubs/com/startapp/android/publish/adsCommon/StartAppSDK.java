package com.startapp.android.publish.adsCommon;

import android.content.Context;

/**
 * Stand-in for StartApp's SDK start-up: there is no StartApp server here to start.
 */
public class StartAppSDK {
	/**
	 * Does nothing here; StartApp's init starts its SDK.
	 */
	public static void init(Context context, String developerId, String appId, boolean returnAds) {
	}
}
