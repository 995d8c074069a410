// Stand-in for the Google Mobile Ads SDK's Ad type; the ad service is not rebuilt here.
package com.google.ads;

public interface Ad {
}
