/*
 * Launches whatever activity the manifest names as launcher, the same way StartTest does. It then
 * prints each visible view that has an id or shows text, walking the view tree depth first from
 * the content root.
 */
package com.dordavel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * README's start: launches the manifest's launcher activity under Robolectric and prints each view
 * its screen shows, with its text. Run by name (-Dtest=StartExample); the plain test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
	@Test
	public void launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass throws ClassCastException if the launcher class is not an Activity.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		System.out.println("Launcher activity: " + launcher.getName());
		print(activity.findViewById(android.R.id.content));
	}

	private static void print(View view) {
		// isShown is false when the view or any ancestor is not visible, so a hidden view's whole
		// subtree is skipped.
		if (!view.isShown()) {
			return;
		}
		// Views without an id have View.NO_ID, -1, and fail the first test; the content root is
		// left out even though it has an id.
		boolean named = view.getId() > 0 && view.getId() != android.R.id.content;
		if (named || view instanceof TextView) {
			String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
			String id = named ? view.getResources().getResourceEntryName(view.getId()) : "(no id)";
			// For example, a TextView with no id and the text Hi prints:   (no id) (TextView)
			// "Hi".
			System.out.println("  " + id + " (" + view.getClass().getSimpleName() + ")" + text);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
