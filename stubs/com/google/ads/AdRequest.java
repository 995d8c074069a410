// Stand-in for the Google Mobile Ads SDK's AdRequest; the ad service is not rebuilt here.
package com.google.ads;

public class AdRequest {
	public enum ErrorCode {
		NO_FILL
	}
}
