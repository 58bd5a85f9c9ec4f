/*
 * Stand-in for the obfuscated ad SDK's interstitial ad, not the SDK itself: there is no ad
 * service here, so loading reports the ad loaded at once and showing it only logs.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class f {
    private String adUnitId;
    private a_2 listener;

    public f(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    public void a(b_2 request) {
        listener.a();
    }

    public void a() {
        Log.i("Ads", "Showing interstitial ad " + adUnitId);
    }
}
