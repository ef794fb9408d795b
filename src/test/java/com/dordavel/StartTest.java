/*
 * Robolectric tests for the Start screen, plus shared helpers that the other test classes import.
 * They cover reaching Start from the launch intent, its font and banner, where its buttons lead,
 * the policy page and back, and how Start and Exit change with the connection. Robolectric gives
 * each test a fresh application and reports a connected network by default, so only goOffline
 * changes that.
 */
package com.dordavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AdManager;
import unnamed.StartInterstitialListener;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	static void goOffline() {
		// A null active network makes NetworkChecker.isConnected return false for screens built
		// afterwards.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	static void assertStarted(Activity from, Class<?> to) {
		// Takes the next queued started intent; if the screen started nothing, that intent is null
		// and the call fails with a NullPointerException rather than an assertion message.
		assertEquals(to.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
	}

	static void assertBannerIn(Activity activity, int container, AdManager adManager) {
		// Proves both steps ran: createBannerView's container was placed first in the screen's
		// container, and loadBanner put the RevMob view first inside it.
		assertSame(adManager.bannerLayout, ((ViewGroup) activity.findViewById(container)).getChildAt(0));
		assertNotNull(adManager.revMobBanner);
		assertSame(adManager.revMobBanner, adManager.bannerLayout.getChildAt(0));
	}

	/** No ad server answers here, so the interstitial stays loading and is never shown. */
	static void assertInterstitialRequested(InterstitialAd ad, String adUnitId, Class<?> listener) {
		assertEquals(adUnitId, ad.getAdUnitId());
		assertTrue(ad.isLoading());
		// The listener class shows which AdManager field the ad will be shown from, since each
		// listener reads its own field.
		assertEquals(listener, ad.getAdListener().getClass());
	}

	@Test
	public void launcherShowsStartInTheAppFont() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(Start.class.getName(), launch.getComponent().getClassName());
		Start start = Robolectric.buildActivity(Start.class, launch).setup().get();
		assertEquals("WIFI Password Hacker", start.headingText.getText().toString());
		// Each of these five views must be visible and use the typeface loaded from font.ttf.
		for (int id : new int[] {R.id.hed, R.id.start, R.id.start1, R.id.privacy, R.id.privacy1}) {
			TextView view = start.findViewById(id);
			assertTrue(view.isShown());
			assertEquals("font.ttf", shadowOf(view.getTypeface()).getFontDescription().getFamilyName());
		}
		assertBannerIn(start, R.id.ads, start.adManager);
	}

	@Test
	public void startButtonsOpenAboutAndStart1RequestsTheStartInterstitial() {
		Start start = Robolectric.buildActivity(Start.class).setup().get();
		start.startButton.performClick();
		assertStarted(start, about.class);
		// Both buttons lead to about; after the second click, the start interstitial must be
		// loading with its own id.
		start.start1Button.performClick();
		assertStarted(start, about.class);
		assertInterstitialRequested(start.adManager.interstitialStart, start.adManager.interstitialStartId, StartInterstitialListener.class);
	}

	@Test
	public void policyPageShowsAndBackHidesItThenLeavesForExit() {
		Start start = Robolectric.buildActivity(Start.class).setup().get();
		// Each privacy button opens the policy page; a back press while the page shows only hides
		// it, so the screen stays.
		for (Button privacy : new Button[] {start.privacyButton, start.privacy1Button}) {
			privacy.performClick();
			assertEquals(View.VISIBLE, start.policyWebView.getVisibility());
			assertEquals("https://policy.example/privacy", shadowOf(start.policyWebView).getLastLoadedUrl());
			start.onBackPressed();
			assertEquals(View.INVISIBLE, start.policyWebView.getVisibility());
			assertFalse(start.isFinishing());
		}
		// With the page hidden, back finishes Start and starts Exit.
		start.onBackPressed();
		assertTrue(start.isFinishing());
		assertStarted(start, Exit.class);
	}

	@Test
	public void onlineStartAndExitShowTheCrossPromotionList() {
		Start start = Robolectric.buildActivity(Start.class).setup().get();
		assertEquals(View.VISIBLE, start.findViewById(R.id.wth_internet).getVisibility());
		assertEquals(View.INVISIBLE, start.findViewById(R.id.wtht_internet).getVisibility());
		// Online, the cross-promotion view is placed first in each screen's list container.
		assertSame(start.netListView, start.recycleLayout.getChildAt(0));
		Exit exit = Robolectric.buildActivity(Exit.class).setup().get();
		assertEquals(View.VISIBLE, exit.findViewById(R.id.wth_net).getVisibility());
		assertEquals(View.INVISIBLE, exit.findViewById(R.id.no_net).getVisibility());
		assertSame(exit.netListView, exit.recycleLayout.getChildAt(0));
	}

	@Test
	public void offlineStartAndExitHideTheListAndTheBanner() {
		goOffline();
		Start start = Robolectric.buildActivity(Start.class).setup().get();
		// Offline, the list container is gone, the no-internet view shows, and no banner was added
		// to ads; Exit uses its own ids for the same parts.
		assertEquals(View.GONE, start.findViewById(R.id.recycleview).getVisibility());
		assertEquals(View.VISIBLE, start.findViewById(R.id.wtht_internet).getVisibility());
		assertEquals(View.INVISIBLE, start.findViewById(R.id.wth_internet).getVisibility());
		assertEquals(0, ((ViewGroup) start.findViewById(R.id.ads)).getChildCount());
		Exit exit = Robolectric.buildActivity(Exit.class).setup().get();
		assertEquals(View.GONE, exit.findViewById(R.id.recleview).getVisibility());
		assertEquals(View.VISIBLE, exit.findViewById(R.id.no_net).getVisibility());
		assertEquals(View.INVISIBLE, exit.findViewById(R.id.wth_net).getVisibility());
	}
}
