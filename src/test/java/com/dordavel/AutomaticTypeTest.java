/*
 * Drives the AutomaticType screen through virtual time on the Robolectric main looper. It checks
 * what the screen shows before and after its reveal, then where its button and back press lead.
 */
package com.dordavel;

import static com.dordavel.StartTest.assertStarted;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.InterstitialListener;

@RunWith(RobolectricTestRunner.class)
public class AutomaticTypeTest {
	@Test
	public void decodingTypesUntilHackedThenRevealsTheButtonToTheResult() {
		AutomaticType screen = Robolectric.buildActivity(AutomaticType.class).setup().get();
		// idleMainLooper runs only the tasks due within the given virtual time; at 0.5 s the
		// output already holds 10 characters.
		ShadowLooper.idleMainLooper(500, MILLISECONDS);
		assertEquals(10, screen.outputText.length());
		// At this point 14 s have passed and the result is still hidden; one more second, to 15 s,
		// must show it.
		ShadowLooper.idleMainLooper(13500, MILLISECONDS);
		assertEquals("", screen.statusText.getText().toString());
		assertEquals(View.INVISIBLE, screen.showButton.getVisibility());
		ShadowLooper.idleMainLooper(1, SECONDS);
		assertEquals("Sucessfully Hacked", screen.statusText.getText().toString());
		assertTrue(screen.outputText.getText().toString().contains("..\n"));
		assertEquals(View.VISIBLE, screen.revealLayout.getVisibility());
		assertTrue(screen.showButton.isShown());
		screen.showButton.performClick();
		assertStarted(screen, Sucessfull.class);
		StartTest.assertInterstitialRequested(screen.adManager.interstitial, screen.adManager.interstitialId, InterstitialListener.class);
		screen.onBackPressed();
		assertStarted(screen, Start.class);
	}
}
