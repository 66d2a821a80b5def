// Stand-in for the ad SDK's banner view: no ad network is reached here, so it shows no ad.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Takes the request; with no ad network there is no ad to show. */
	public void loadAd(AdRequest request) {
	}
}
