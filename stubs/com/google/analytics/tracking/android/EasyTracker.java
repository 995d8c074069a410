// Stand-in for the Google Analytics SDK's EasyTracker: hits and screen starts and stops are
// written to the log; the analytics service is not rebuilt here.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class EasyTracker extends Tracker {
	private static final EasyTracker instance = new EasyTracker();

	public static EasyTracker getInstance(Context context) {
		return instance;
	}

	public void activityStart(Activity activity) {
		Log.d("EasyTracker", "activityStart " + activity.getLocalClassName());
	}

	public void activityStop(Activity activity) {
		Log.d("EasyTracker", "activityStop " + activity.getLocalClassName());
	}
}
