/*
 * Handles the rate-prompt "yes" button: opens the store link, stores "RATEME" as false so onCreate
 * skips the prompt afterwards, then closes the dialog.
 */
package com.dordavel;

import android.content.SharedPreferences;
import android.view.View;

import unnamed.AdManager;

final class RateListener implements View.OnClickListener {
	final Sucessfull activity;

	RateListener(Sucessfull sucessfull) {
		activity = sucessfull;
	}

	@Override
	public void onClick(View arg0) {
		AdManager.openStoreLink(activity);
		SharedPreferences.Editor edit = activity.preferences.edit();
		edit.putBoolean("RATEME", false);
		edit.commit();
		activity.dialog.dismiss();

	}
}
