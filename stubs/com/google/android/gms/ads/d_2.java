/*
 * Stand-in for the obfuscated ad SDK's ad request builder, not the SDK itself.
 */
package com.google.android.gms.ads;

public class d_2 {
    public b_2 a() {
        return new b_2();
    }
}
