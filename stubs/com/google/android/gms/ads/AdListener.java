/*
 * Stand-in for the ad SDK's ad listener, not the SDK itself: onAdLoaded() is called once the ad
 * has loaded.
 */
package com.google.android.gms.ads;

public class AdListener {
    public void onAdLoaded() {
    }
}
