/*
 * Robolectric tests for the Exit and Prev screens. They check where the buttons and back presses
 * lead, the one-time redirect kept in the "MyPref" file, and swiping through the preview images.
 * Each assertStarted takes the next queued started intent, so the clicks are checked one at a
 * time.
 */
package com.dordavel;

import static com.dordavel.StartTest.assertStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {
	@Test
	public void exitButtonsLeadBackToPreviewOrOutAndBackDoesNothing() {
		Exit exit = Robolectric.buildActivity(Exit.class).setup().get();
		for (Button no : new Button[] {exit.noButton, exit.no1Button}) {
			no.performClick();
			assertStarted(exit, Start.class);
		}
		for (Button preview : new Button[] {exit.previewButton, exit.preview1Button}) {
			preview.performClick();
			assertStarted(exit, Prev.class);
		}
		exit.onBackPressed();
		assertFalse(exit.isFinishing());
		exit.exitButton.performClick();
		assertTrue(exit.isFinishing());
		// A fresh Exit is needed because the first one is already finishing after exitButton.
		Exit exit1 = Robolectric.buildActivity(Exit.class).setup().get();
		exit1.exit1Button.performClick();
		assertTrue(exit1.isFinishing());
	}

	@Test
	public void onetimeOneGoesToStartOnceAndStoresTwo() {
		SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		// With onetime at 1, creating Exit starts Start and raises the value to 2; a second Exit
		// then starts nothing.
		preferences.edit().putInt("onetime", 1).commit();
		Exit exit = Robolectric.buildActivity(Exit.class).setup().get();
		assertStarted(exit, Start.class);
		assertEquals(2, preferences.getInt("onetime", 0));
		exit = Robolectric.buildActivity(Exit.class).setup().get();
		assertEquals(null, shadowOf(exit).getNextStartedActivity());
	}

	/**
	 * Sends a down event and then an up event at the same y: from 300 to 100 moves left, from 100
	 * to 300 moves right.
	 */
	static void swipe(Prev prev, float from, float to) {
		prev.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from, 100, 0));
		prev.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, to, 100, 0));
	}

	static void assertShows(Prev prev, int image) {
		// Compares the resource id that the image view's background drawable was created from.
		assertEquals(image, shadowOf(prev.imageView.getBackground()).getCreatedFromResId());
	}

	@Test
	public void previewSwipesBetweenTwoImagesAndSaysWhenThereAreNoMore() {
		Prev prev = Robolectric.buildActivity(Prev.class).setup().get();
		assertShows(prev, R.drawable.preview_screen_1);
		// A leftward swipe moves from image 1 to image 2; another leftward swipe on the last image
		// keeps it and shows a toast.
		swipe(prev, 300, 100);
		assertShows(prev, R.drawable.preview_screen_2);
		swipe(prev, 300, 100);
		assertEquals("No More Images To Swipe", ShadowToast.getTextOfLatestToast());
		assertShows(prev, R.drawable.preview_screen_2);
		// Clearing the toast record lets the null check prove that the rightward swipe back to
		// image 1 showed no toast.
		ShadowToast.reset();
		swipe(prev, 100, 300);
		assertShows(prev, R.drawable.preview_screen_1);
		assertEquals(null, ShadowToast.getTextOfLatestToast());
		swipe(prev, 100, 300);
		assertEquals("No More Images To Swipe", ShadowToast.getTextOfLatestToast());
		prev.onBackPressed();
		assertStarted(prev, Exit.class);
	}
}
