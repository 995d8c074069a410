// Stand-in for the Google Mobile Ads SDK's InterstitialAd: it shows no ad and always answers
// that none was filled; the ad service is not rebuilt here.
package com.google.ads;

import android.app.Activity;

public class InterstitialAd implements Ad {
	private AdListener listener;

	public InterstitialAd(Activity activity, String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		if (listener != null)
			listener.onFailedToReceiveAd(this, AdRequest.ErrorCode.NO_FILL);
	}
}
