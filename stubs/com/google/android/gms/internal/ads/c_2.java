// Stand-in for the ad SDK's argument checks; not the real SDK.
package com.google.android.gms.internal.ads;

public final class c_2 {
    public static void c(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }
}
