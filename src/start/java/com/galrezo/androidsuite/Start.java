/*
 * Launches the app's launcher activity under Robolectric, then prints that menu's title, latest
 * toast and numbered button labels. When the button system property is set and the menu is still
 * open, it clicks that button and takes the intent the click queued. It then launches that
 * activity the same way and prints the last URL each of its WebViews was asked to load. Both
 * stages share launch, which builds and reports an activity, and collect, which gathers views of
 * one type.
 */
package com.galrezo.androidsuite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * README's start, not a test: launches the manifest's launcher activity under Robolectric, the
 * app's host here, and prints what its screen shows; with -Dbutton=n it presses button n and
 * starts the activity that the press asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Activity menu = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		List<Button> buttons = new ArrayList<>();
		collect(menu.findViewById(android.R.id.content), Button.class, buttons);
		for (int n = 1; n <= buttons.size(); n++) {
			System.out.println("Button " + n + ": " + buttons.get(n - 1).getText());
		}
		String button = System.getProperty("button");
		// Without the property the run only lists the buttons, and a menu that is already
		// finishing is not pressed.
		if (button == null || menu.isFinishing()) {
			return;
		}
		// The property counts from 1 like the printed list, so -Dbutton=4 clicks buttons.get(3); a
		// value that is not a number or is out of range throws.
		buttons.get(Integer.parseInt(button) - 1).performClick();
		Intent next = shadowOf(menu).getNextStartedActivity();
		List<WebView> webViews = new ArrayList<>();
		collect(launch(next).findViewById(android.R.id.content), WebView.class, webViews);
		for (WebView webView : webViews) {
			System.out.println("WebView asked to load: " + shadowOf(webView).getLastLoadedUrl());
		}
	}

	static Activity launch(Intent intent) throws ClassNotFoundException {
		// The class is resolved from the intent's component name, so the intent must name an
		// explicit component.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		System.out.println("Activity: " + type.getSimpleName() + " (title: " + activity.getTitle() + ")");
		// ShadowToast reports the latest toast of the whole run, so this can be an earlier
		// activity's toast if this one showed none.
		System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		return activity;
	}

	static <T extends View> void collect(View view, Class<T> type, List<T> found) {
		// A matching view is taken whole and its children are not searched; other groups are
		// walked depth-first in child order, which fixes the numbering printed in start.
		if (type.isInstance(view)) {
			found.add(type.cast(view));
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), type, found);
			}
		}
	}
}
