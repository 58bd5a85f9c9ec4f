/*
 * Stand-in for the obfuscated ad SDK's ad listener, not the SDK itself: a() is called once the
 * ad has loaded.
 */
package com.google.android.gms.ads;

public class a_2 {
    public void a() {
    }
}
