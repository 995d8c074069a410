// Stand-in for the Google Analytics SDK's GoogleAnalytics; the analytics service is not rebuilt here.
package com.google.analytics.tracking.android;

import android.content.Context;

public class GoogleAnalytics {
	private static final GoogleAnalytics instance = new GoogleAnalytics();

	public static GoogleAnalytics getInstance(Context context) {
		return instance;
	}

	public Tracker getTracker(String trackingId) {
		return new Tracker();
	}
}
