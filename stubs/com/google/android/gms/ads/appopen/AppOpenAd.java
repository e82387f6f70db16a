// Stand-in for the ad SDK's app open ad (no ad network here); not the real SDK.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import adcore.StandInAd;

public class AppOpenAd extends StandInAd {
    public static void load(Context context, String adUnitId, q3.e_2 request, LoadCallback callback) {
        loadFor(adUnitId, () -> callback.onLoaded(new AppOpenAd()), callback::onFailedToLoad);
    }

    public void setFullScreenContentCallback(q3.j_2 callback) {
        contentCallback = callback;
    }

    public void show(Activity activity) {
        present(activity, null);
    }

    public abstract static class LoadCallback {
        public abstract void onLoaded(AppOpenAd ad);

        public abstract void onFailedToLoad(q3.k_2 error);
    }
}
