// Stand-in for the Google Analytics SDK's Tracker: a sent hit is written to the log and goes
// nowhere else; the analytics service is not rebuilt here.
package com.google.analytics.tracking.android;

import android.util.Log;

import java.util.Map;

public class Tracker {
	public void send(Map<String, String> hit) {
		Log.d("Tracker", String.valueOf(hit));
	}
}
