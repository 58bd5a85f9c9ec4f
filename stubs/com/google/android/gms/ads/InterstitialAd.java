/*
 * Stand-in for the ad SDK's interstitial ad, not the SDK itself: there is no ad service here, so
 * loading reports the ad loaded at once and showing it only logs.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        listener.onAdLoaded();
    }

    public void show() {
        Log.i("Ads", "Showing interstitial ad " + adUnitId);
    }
}
