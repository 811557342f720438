// Stand-in for the old Google Analytics SDK's EasyTracker, which no registry here serves. It sends
// nothing: each report is only logged, so that a run can see it.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class EasyTracker {

	private static EasyTracker instance;

	/**
	 * This stub ignores the context, and the one instance lasts for the life of the class.
	 */
	public static EasyTracker getInstance(Context context) {
		if (instance == null)
			instance = new EasyTracker();
		return instance;
	}

	public void activityStart(Activity activity) {
		// Here start and stop are only logged, whereas the SDK sends a screen view to Google
		// Analytics.
		Log.i("EasyTracker", "activityStart " + activity.getLocalClassName());
	}

	public void activityStop(Activity activity) {
		Log.i("EasyTracker", "activityStop " + activity.getLocalClassName());
	}
}
