// Stand-in for the ad SDK's rewarded-interstitial ad loader; not the real SDK.
package com.google.android.gms.internal.ads;

import android.content.Context;

import adcore.RemoteRewardedAd;

public class j1_2 {
    public final RemoteRewardedAd a;
    public final Context b;

    public j1_2(Context context, String adUnitId) {
        a = new RemoteRewardedAd(adUnitId);
        b = context;
    }
}
