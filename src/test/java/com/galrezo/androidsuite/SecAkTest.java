/*
 * Drives the SecAk menu under Robolectric. With the default connected network it checks the toast
 * and the twelve labels, and offline it checks the toast and that the activity finishes. It also
 * clicks each button and checks which page activity the click starts.
 */
package com.galrezo.androidsuite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The menu: its labels and toast, the offline close, and the page that each button opens. */
@RunWith(RobolectricTestRunner.class)
public class SecAkTest {

	/**
	 * BUTTONS and LABELS are parallel, so index n holds button n+1 and its label; index 3 is
	 * button4 with Cancer.
	 */
	static final int[] BUTTONS = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6,
			R.id.button7, R.id.button8, R.id.button9, R.id.button10, R.id.button11, R.id.button12};
	static final String[] LABELS = {"Bélier", "Taureau", "Gémeaux", "Cancer", "Lion", "Vierge", "Balance",
			"Scorpion", "Sagittaire", "Capricorne", "Verseau", "Poissons"};

	@Test
	public void withNetworkShowsTheTwelveSigns() {
		SecAk menu = Robolectric.buildActivity(SecAk.class).setup().get();
		assertEquals("Internet is available", ShadowToast.getTextOfLatestToast());
		for (int n = 0; n < 12; n++) {
			assertEquals(LABELS[n], ((Button) menu.findViewById(BUTTONS[n])).getText().toString());
		}
	}

	@Test
	public void withoutNetworkCloses() {
		// The network is removed before the activity is built, so its startup check sees none;
		// Robolectric resets this state before later tests.
		offline();
		SecAk menu = Robolectric.buildActivity(SecAk.class).setup().get();
		assertEquals("Internet is not available", ShadowToast.getTextOfLatestToast());
		assertTrue(menu.isFinishing());
	}

	@Test
	public void buttonNOpensWebN() {
		// As on a device, starting an activity that the manifest does not declare throws.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		SecAk menu = Robolectric.buildActivity(SecAk.class).setup().get();
		for (int n = 1; n <= 12; n++) {
			// getNextStartedActivity removes the intent it returns, so each pass reads only its
			// own click's intent; for n = 3 the expected class is com.galrezo.androidsuite.Web3.
			menu.findViewById(BUTTONS[n - 1]).performClick();
			assertEquals(Web1.class.getPackage().getName() + ".Web" + n,
					shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
	}

	static void offline() {
		Context app = RuntimeEnvironment.getApplication();
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}
}
