// Stand-in for the old AdMob SDK's full-screen ad. It goes to no network: a load is reported to the
// listener at once as received, and showing is only logged.
package com.google.ads;

import android.app.Activity;
import android.util.Log;

public class InterstitialAd implements Ad {

	private final Activity activity;
	private AdListener listener;

	public InterstitialAd(Activity activity) {
		this.activity = activity;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	@Override
	public void loadAd(AdRequest request) {
		Log.i("InterstitialAd", "interstitial requested for " + activity.getLocalClassName());
		// Here the listener hears onReceiveAd at once, inside loadAd, whereas the SDK reports
		// receipt later, after a network request.
		if (listener != null)
			listener.onReceiveAd(this);
	}

	public void show() {
		// Here show only logs, whereas the SDK opens a full-screen ad and tells the listener
		// through onPresentScreen.
		Log.i("InterstitialAd", "interstitial shown");
	}
}
