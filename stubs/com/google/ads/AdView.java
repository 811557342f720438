// Stand-in for the old AdMob SDK's banner view. It goes to no network and shows no ad: a request
// is only logged, so that a run can see it.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View implements Ad {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void loadAd(AdRequest request) {
		// Here loading only logs, reaches no listener and shows nothing, whereas the SDK fetches a
		// banner and displays it in this view.
		Log.i("AdView", "banner requested");
	}
}
