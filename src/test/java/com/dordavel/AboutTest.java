/*
 * Robolectric tests for the about and ThirdActivity screens: each builds an activity through
 * setup(), then clicks its buttons and checks the intent or dialog each click produced. Started
 * intents queue in the shadow activity and getNextStartedActivity takes them in order, so every
 * click is checked before the next one. SucessfullTest reuses the two static helpers.
 */
package com.dordavel;

import static com.dordavel.StartTest.assertStarted;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import unnamed.InterstitialListener;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
	static void assertStoreOpened(Activity activity) {
		// Takes the next queued intent; the expected link holds because the package under test is
		// com.dordavel.
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.dordavel"), store.getData());
	}

	static void assertSharesTheIcon(Activity activity) throws Exception {
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the share intent itself, which carries the image stream and a text
		// ending in the store link.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("image/jpeg", share.getType());
		assertEquals(Uri.parse("file:///sdcard/temporary_file.jpg"), share.getParcelableExtra(Intent.EXTRA_STREAM));
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.dordavel"));
		byte[] jpeg = Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "temporary_file.jpg").toPath());
		// The screen must have written this file, and its first two bytes must be the JPEG
		// start-of-image marker.
		assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8}, Arrays.copyOf(jpeg, 2));
	}

	@Test
	public void aboutLeadsOnRatesSharesAndShowsItsAds() throws Exception {
		about screen = Robolectric.buildActivity(about.class).setup().get();
		assertSame(screen.adManager.bannerLayout, ((ViewGroup) screen.findViewById(R.id.admobAD)).getChildAt(0));
		StartTest.assertInterstitialRequested(screen.adManager.interstitial, screen.adManager.interstitialId, InterstitialListener.class);
		screen.nextButton.performClick();
		assertStarted(screen, ThirdActivity.class);
		screen.privacyButton.performClick();
		assertStoreOpened(screen);
		screen.likeButton.performClick();
		assertSharesTheIcon(screen);
	}

	@Test
	public void thirdActivityOpensTheScanAndShowsTheStartAppAd() {
		ThirdActivity screen = Robolectric.buildActivity(ThirdActivity.class).setup().get();
		StartTest.assertBannerIn(screen, R.id.admobAD, screen.adManager);
		screen.nextButton.performClick();
		assertStarted(screen, MainActivity.class);
		screen.nextButton.performClick();
		// ShadowDialog counts every dialog shown since the test began, so this total includes any
		// dialogs from earlier steps.
		assertEquals(2, ShadowDialog.getShownDialogs().size());
	}
}
