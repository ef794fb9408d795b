/*
 * Records the user's choice to dismiss the rate prompt, keeps the "RATEME" preference true so the
 * prompt appears again on the next creation, then closes the dialog.
 */
package com.dordavel;

import android.content.SharedPreferences;
import android.view.View;

final class DismissRateListener implements View.OnClickListener {
	final Sucessfull activity;

	DismissRateListener(Sucessfull sucessfull) {
		activity = sucessfull;
	}

	@Override
	public void onClick(View arg0) {
		// Reads the activity's preferences and dialog fields, so both must already be set;
		// showRateDialog runs only after onCreate assigns preferences.
		SharedPreferences.Editor edit = activity.preferences.edit();
		edit.putBoolean("RATEME", true);
		edit.commit();
		activity.dialog.dismiss();

	}
}
