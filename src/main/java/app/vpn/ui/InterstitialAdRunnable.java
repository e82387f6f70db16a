/*
 * Shared runnable that MainButtonClickListener mode 2 posts 1500 ms after a connect click. It acts
 * on the InterstitialAds in AppSettingsHelper.pendingCallback. It proceeds only when
 * isAdmobOnConnectClick() is true and a non-empty interstitial id is configured. It calls d() on
 * interstitialFirst only when that exists and isLoadingFirst is false.
 */
package app.vpn.ui;

import android.util.Log;

import app.ads.AppSettingsHelper;
import app.ads.InterstitialAds;

import java.util.Objects;

public final class InterstitialAdRunnable implements Runnable {
    public static final InterstitialAdRunnable instance = new InterstitialAdRunnable();

    @Override
    public final void run() {
        InterstitialAds interstitialAds = AppSettingsHelper.pendingCallback;

        // Throws NullPointerException if no InterstitialAds is registered, before any setting is
        // read.
        Objects.requireNonNull(interstitialAds);
        if (AppSettingsHelper.isAdmobOnConnectClick()
                && !AppSettingsHelper.getAdmobInterstitialId(false).isEmpty()) {
            Log.e("Interstial1", "Listen");
            // The static flag is read once, so the logged value is the one the later check uses.
            boolean isLoading = InterstitialAds.isLoadingFirst;
            Log.e("Interstial isLoadingAd1", String.valueOf(isLoading));
            if (interstitialAds.interstitialSecond != null) {
                Log.e("Interstial1", "null");
            }
            if (interstitialAds.interstitialFirst != null && !isLoading) {
                Log.e("Interstial1", "Show");
                interstitialAds.interstitialFirst.d(interstitialAds.activity);
            }
        }
    }
}
