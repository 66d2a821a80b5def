/*
 * Runs the same checks on all twelve sign pages under Robolectric. It checks the requested URL,
 * the JavaScript setting, the progress bar hidden by the finish callback and the offline close. It
 * also checks that links load in place and that back steps through history before closing. Each
 * test loops over PAGES and builds every page with open.
 */
package com.galrezo.androidsuite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The twelve sign pages: each is its own copy, so each check runs on every one of them. */
@RunWith(RobolectricTestRunner.class)
public class WebTest {

	/**
	 * PAGES and SIGNS are parallel; index 3 pairs Web4 with cancer, giving the expected query
	 * sec=cancer&islem=.
	 */
	static final Class<?>[] PAGES = {Web1.class, Web2.class, Web3.class, Web4.class, Web5.class, Web6.class,
			Web7.class, Web8.class, Web9.class, Web10.class, Web11.class, Web12.class};
	static final String[] SIGNS = {"belier", "taureau", "gemeaux", "cancer", "lion", "vierge", "balance",
			"scorpion", "sagittaire", "capricorne", "verseau", "poissons"};
	static final String LINK = "http://www.zodiac-pages.example/mobil/other.php";

	static Activity open(Class<?> page) {
		// setup takes the activity through creation and resume, so the network check and initial
		// load have already run.
		return Robolectric.buildActivity(page.asSubclass(Activity.class)).setup().get();
	}

	@Test
	public void eachPageLoadsItsSignAndHidesTheBarOnceFinished() {
		for (int n = 0; n < 12; n++) {
			Activity page = open(PAGES[n]);
			assertEquals("Internet is available", ShadowToast.getTextOfLatestToast());
			WebView view = page.findViewById(R.id.webView1);
			String url = shadowOf(view).getLastLoadedUrl();
			assertEquals("http://www.zodiac-pages.example/mobil/daily_fr.php?sec=" + SIGNS[n] + "&islem=", url);
			assertTrue(view.getSettings().getJavaScriptEnabled());
			View bar = page.findViewById(R.id.progressBar1);
			assertEquals(View.VISIBLE, bar.getVisibility());
			// The shadow WebView only records the URL and loads nothing, so the finish callback is
			// invoked by hand.
			shadowOf(view).getWebViewClient().onPageFinished(view, url);
			assertEquals(View.GONE, bar.getVisibility());
		}
	}

	@Test
	public void withoutNetworkEachPageCloses() {
		// Going offline once before the loop covers all twelve builds in this test.
		SecAkTest.offline();
		for (Class<?> page : PAGES) {
			assertTrue(open(page).isFinishing());
			assertEquals("Internet is not available", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void aLinkLoadsInTheSameView() {
		for (Class<?> page : PAGES) {
			WebView view = open(page).findViewById(R.id.webView1);
			WebViewClient client = shadowOf(view).getWebViewClient();
			assertTrue(client.shouldOverrideUrlLoading(view, LINK));
			assertEquals(LINK, shadowOf(view).getLastLoadedUrl());
		}
	}

	@Test
	public void backGoesThroughHistoryThenCloses() {
		for (Class<?> page : PAGES) {
			Activity activity = open(page);
			WebView view = activity.findViewById(R.id.webView1);
			// With two entries, the first back press steps back one and leaves no further history,
			// so the second falls to the default handling, which finishes the activity.
			shadowOf(view).pushEntryToHistory(shadowOf(view).getLastLoadedUrl());
			shadowOf(view).pushEntryToHistory(LINK);
			back(activity);
			assertFalse(activity.isFinishing());
			assertFalse(view.canGoBack());
			back(activity);
			assertTrue(activity.isFinishing());
		}
	}

	static void back(Activity activity) {
		// Both halves are sent because the default back handling finishes the activity on the
		// key-up that follows a tracked key-down.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}
}
