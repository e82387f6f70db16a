/*
 * On load, b() stores the ad as MainActivity.interstitialAd and at once calls d() on it with that
 * activity; on failure, a() logs loadError.b and clears the field.
 */
package app.vpn.ui;

import android.util.Log;

import de.lormerix.vpn.AgentActivity.MainActivity;

public class InterstitialLoadListener extends y3.b_2 {
    public final MainActivity activity;

    public InterstitialLoadListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void a(q3.k_2 loadError) {
        Log.i("customInters1", loadError.b);
        activity.interstitialAd = null;
    }

    @Override
    public void b(Object loadedAd) {
        // A loaded object that is not a y3.a_2 throws ClassCastException here.
        activity.interstitialAd = (y3.a_2) loadedAd;
        Log.i("customInters1", "onAdLoaded");
        activity.interstitialAd.d(activity);
    }
}
