/*
 * Robolectric tests for the Wi-Fi list screen. The shadow WifiManager supplies the scan results
 * and the Wi-Fi state. The tests check the list built from them, the highlight of a tapped row,
 * and where next and back lead.
 */
package com.dordavel;

import static com.dordavel.StartTest.assertStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * This is the WifiManager the screen gets from the application, so shadow changes made here
	 * reach the screen.
	 */
	WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);

	void setScanResults(String... ssids) {
		List<ScanResult> results = new ArrayList<>();
		for (String ssid : ssids) {
			// Only SSID is set on each result; every other field keeps its default.
			ScanResult result = new ScanResult();
			result.SSID = ssid;
			results.add(result);
		}
		shadowOf(wifi).setScanResults(results);
	}

	@Test
	public void scanListsTheNetworksAndATappedOneLeadsToDecoding() {
		setScanResults("home", "cafe", "office");
		MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
		ShadowLooper.idleMainLooper();
		// The screen lists the scan in reverse order: home, cafe, office become office, cafe,
		// home.
		assertEquals(Arrays.asList("office", "cafe", "home"), screen.ssidList);
		setScanResults("library");
		screen.scanButton.performClick();
		View row = screen.wifiListView.getChildAt(0);
		// A down and an up event at the centre of the first row are delivered before the looper
		// runs; afterwards the list holds only the new scan's library.
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
			screen.wifiListView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, row.getWidth() / 2f, row.getHeight() / 2f, 0));
		}
		ShadowLooper.idleMainLooper();
		assertEquals(Arrays.asList("library"), screen.ssidList);
		assertEquals(1, screen.wifiListView.getChildCount());
		screen.wifiListView.performItemClick(screen.wifiListView.getChildAt(0), 0, 0);
		// performItemClick on row 0 must turn that row's background blue.
		assertEquals(Color.BLUE, ((ColorDrawable) screen.wifiListView.getChildAt(0).getBackground()).getColor());
		screen.nextButton.performClick();
		assertStarted(screen, AutomaticType.class);
		screen.onBackPressed();
		assertStarted(screen, Start.class);
	}

	@Test
	public void wifiOffIsSwitchedOnAndNextWithoutARowAsksForOne() {
		// Coarse location is granted here; with Wi-Fi off, creating the screen must switch Wi-Fi
		// on and show a toast.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
		wifi.setWifiEnabled(false);
		MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(ShadowToast.showedToast("wifi is disabled..making it enabled"));
		assertTrue(wifi.isWifiEnabled());
		// No row was selected, so next only shows a toast and starts nothing.
		screen.nextButton.performClick();
		assertEquals("Please select the network", ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(screen).getNextStartedActivity());
	}
}
