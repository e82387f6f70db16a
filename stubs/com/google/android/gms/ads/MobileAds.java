// Stand-in for the ad SDK's MobileAds entry point (no ad network here); not the real SDK.
package com.google.android.gms.ads;

import android.content.Context;

import adcore.StandInAd;

public class MobileAds {
    /** Reports the status to the listener on the main looper. */
    public static void initialize(Context context, u3.c_2 listener) {
        StandInAd.post(() -> listener.a(new u3.b_2()));
    }
}
