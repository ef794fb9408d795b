/*
 * Robolectric tests for the Sucessfull result screen: its rate prompt, which the "RATEME"
 * preference governs, the password dialog, and where its buttons lead. Each test starts with empty
 * preferences, so the prompt shows on the first open.
 */
package com.dordavel;

import static com.dordavel.AboutTest.assertSharesTheIcon;
import static com.dordavel.AboutTest.assertStoreOpened;
import static com.dordavel.StartTest.assertStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SucessfullTest {
	static Sucessfull open() {
		return Robolectric.buildActivity(Sucessfull.class).setup().get();
	}

	@Test
	public void ratePromptYesOpensTheStoreAndIsNotShownAgain() {
		Sucessfull screen = open();
		Dialog prompt = ShadowDialog.getLatestDialog();
		assertSame(screen.dialog, prompt);
		assertTrue(prompt.isShowing());
		prompt.findViewById(R.id.yes).performClick();
		assertStoreOpened(screen);
		assertFalse(prompt.isShowing());
		// Yes opens the store, dismisses the prompt and stores RATEME as false, so the next open
		// shows no new dialog.
		assertFalse(screen.preferences.getBoolean("RATEME", true));
		open();
		assertSame(prompt, ShadowDialog.getLatestDialog());
	}

	@Test
	public void ratePromptNoDismissesAndAsksAgainNextTime() {
		Dialog prompt = open().dialog;
		// No only dismisses the prompt; RATEME stays unset, so the next open builds and shows a
		// different dialog.
		prompt.findViewById(R.id.no).performClick();
		assertFalse(prompt.isShowing());
		Sucessfull again = open();
		assertTrue(again.dialog.isShowing());
		assertTrue(again.dialog != prompt);
	}

	@Test
	public void resultScreenGivesAPasswordOnceAndLeadsHomeOnAndOut() throws Exception {
		// Storing RATEME as false in the default preferences keeps the rate prompt away, so the
		// latest dialog after showButton is the password dialog.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putBoolean("RATEME", false).commit();
		Sucessfull screen = open();
		StartTest.assertBannerIn(screen, R.id.admobAD, screen.adManager);
		screen.showButton.performClick();
		Dialog password = ShadowDialog.getLatestDialog();
		assertTrue(password.isShowing());
		// The text must be one to six characters, each from 0-9 or a-s.
		assertTrue(((TextView) password.findViewById(R.id.dialog_text)).getText().toString().matches("[0-9a-s]{1,6}"));
		password.findViewById(R.id.close).performClick();
		assertFalse(password.isShowing());
		// After close the show button stays hidden, so the password is given only once per screen.
		assertEquals(View.INVISIBLE, screen.showButton.getVisibility());
		screen.homeButton.performClick();
		assertStarted(screen, Start.class);
		screen.nextButton.performClick();
		assertStarted(screen, Exit.class);
		screen.privacyButton.performClick();
		assertStoreOpened(screen);
		screen.likeButton.performClick();
		assertSharesTheIcon(screen);
	}
}
