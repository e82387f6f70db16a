// Stand-in for the ad SDK's banner base view (no ad network here, shows nothing); not the real SDK.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import adcore.StandInAd;
import admob.BannerRequest;
import admob.BannerSize;

public class b_2 extends FrameLayout {
    private String adUnitId;

    public b_2(Context context) {
        super(context);
    }

    /** Reserves the banner's height. */
    public void setAdSize(BannerSize size) {
        setMinimumHeight(Math.round(size.heightDp * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads the banner; the outcome is only logged. */
    public void a(BannerRequest request) {
        StandInAd.loadFor(adUnitId, () -> Log.i("Ads", "Banner loaded: " + adUnitId),
                error -> Log.w("Ads", "Banner failed to load: " + error.message));
    }
}
