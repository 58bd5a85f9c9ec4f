/*
 * Holds the MainActivity that created it, and once the ad has loaded it shows that activity's
 * interstitialAd.
 */
package com.velmetra.stories.lalita;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
    final MainActivity activity;

    InterstitialAdListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onAdLoaded() {
        activity.interstitialAd.show();
    }
}
