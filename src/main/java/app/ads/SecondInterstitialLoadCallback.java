/*
 * Load callback for the second interstitial slot of an InterstitialAds owner. Both outcomes clear
 * the static loading flag and, when rewards are enabled, reveal the speed-up layout on the current
 * ConnectActivity. On success the ad is stored in the owner and shown at once on the owner's
 * activity if the connect-activity preference is set and an interstitial id is configured.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import de.lormerix.vpn.AgentActivity.ConnectActivity;
import de.lormerix.vpn.R;

public class SecondInterstitialLoadCallback extends y3.b_2  {
    public SecondInterstitialLoadCallback(InterstitialAds owner){
        this.owner = owner;
    }
    public final InterstitialAds owner;

    @Override
    public void a(q3.k_2 adError) {
        // The speed-up option is shown even when the ad fails, so it does not depend on the
        // interstitial loading.
        InterstitialAds.isLoadingSecond = false;
        Activity activity = ConnectActivity.currentActivity;
        if (activity != null && AppSettingsHelper.isAdmobReward()) {
            activity.findViewById(R.id.speedup_ll).setVisibility(View.VISIBLE);
        }
        Log.e("Interstial2", "failed->" + adError.b);
        owner.interstitialSecond = null;
    }

    @Override
    public void b(Object object) {
        owner.interstitialSecond = (y3.a_2) object;
        InterstitialAds.isLoadingSecond = false;
        Log.e("Interstial2", "Loaded");
        if (AppSettingsHelper.turbo.preferences.getBoolean("admobset_connect_acitivity", false) && !AppSettingsHelper.getAdmobInterstitialId(true).isEmpty()) {
            Log.e("Interstial2", "Listen");
            Log.e("Interstial isLoadingAd2", String.valueOf(InterstitialAds.isLoadingFirst));
            if (owner.interstitialSecond == null) {
                Log.e("Interstial2", "null");
            }

            // isLoadingSecond was cleared just above, so in practice this depends only on the
            // stored ad being non-null.
            if (owner.interstitialSecond != null && !InterstitialAds.isLoadingSecond) {
                Log.e("Interstial2", "Show");

                owner.interstitialSecond.d(owner.activity);
            }
        }
        Activity activity = ConnectActivity.currentActivity;
        if (activity != null && AppSettingsHelper.isAdmobReward()) {
            activity.findViewById(R.id.speedup_ll).setVisibility(View.VISIBLE);
        }
    }
}
