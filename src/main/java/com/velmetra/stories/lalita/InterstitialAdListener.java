/*
 * Holds the MainActivity that created it, and when its a() is invoked it calls a() on that
 * activity's interstitialAd.
 */
package com.velmetra.stories.lalita;

import com.google.android.gms.ads.a_2;

class InterstitialAdListener extends a_2 {
    final MainActivity activity;

    InterstitialAdListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void a() {
        activity.interstitialAd.a();
    }
}
