// Stand-in for the ad SDK's rewarded ad loader; not the real SDK.
package com.google.android.gms.internal.ads;

import android.content.Context;

import adcore.RemoteRewardedAd;

public class h1_2 {
    public final RemoteRewardedAd a;
    public final Context b;

    public h1_2(Context context, String adUnitId) {
        a = new RemoteRewardedAd(adUnitId);
        b = context;
    }
}
