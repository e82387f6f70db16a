/*
 * Holds up to three interstitial ad slots for one activity, with static loading flags shared
 * across instances. loadFirstInterstitial starts the first load and records its outcome in
 * interstitialFirst; the separate callback classes fill the other two slots.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

public class InterstitialAds {

    public Activity activity;
    /**
     * These flags are static, so they are shared by every InterstitialAds instance.
     */
    public static boolean isLoadingFirst = false;
    public static boolean isLoadingSecond = false;
    public static boolean isLoadingThird = false;

    public y3.a_2 interstitialFirst;
    public y3.a_2 interstitialSecond;
    public y3.a_2 interstitialThird;

    public void loadFirstInterstitial(){

        // Load at most once per second
        if (AppSettingsHelper.isAdmobOnConnectClick() && AppSettingsHelper.getAdmobInterstitialId(true) != null && !AppSettingsHelper.getAdmobInterstitialId(true).isEmpty() && AppSettingsHelper.turbo.preferences.getInt("currentSecLoad1", 0) != AppSettingsHelper.getCurrentSecond()) {
            // Storing the second before the request starts means a failed load can only be retried
            // in a later second.
            AppSettingsHelper.turbo.putInt2("currentSecLoad1", AppSettingsHelper.getCurrentSecond());
            isLoadingFirst = true;
            q3.e_2.a_2 builder = new q3.e_2.a_2();
            q3.e_2 adRequest = new q3.e_2(builder);

            // The callback clears the loading flag in both outcomes; it keeps the ad on success
            // and sets the slot to null on failure.
            y3.a_2.a(activity, AppSettingsHelper.getAdmobInterstitialId(false), adRequest, new y3.b_2() {
                @Override
                public void a(q3.k_2 adError) {
                    Log.i("TAG", adError.b);
                    isLoadingFirst = false;
                    Log.e("Interstial1", "failed->" + adError.b);
                    interstitialFirst = null;
                }

                @Override
                public void b(Object interstitialAd) {
                    interstitialFirst = (y3.a_2) interstitialAd;
                    isLoadingFirst = false;
                    Log.e("Interstial1", "Loaded");

                }
            });
        }

    }

    public InterstitialAds(Activity activity){
        this.activity = activity;
    }


}
