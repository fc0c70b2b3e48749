// Stand-in for the ad SDK's banner view: the ad service is not rebuilt here, so no ad is shown.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * This does nothing, unlike the SDK's loadAd, which requests an ad.
	 */
	public void loadAd(AdRequest adRequest) {
	}
}
