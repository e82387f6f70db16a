/*
 * Load callback for the third interstitial, used before navigating onward from MainActivity. Both
 * outcomes clear the static loading flag, dismiss MainActivity's progress dialog and then call
 * Navigation.navigateNow. A failure navigates at once. A success may first show the ad when the
 * after-exit preference is set, then navigates three seconds later.
 */
package app.ads;

import android.app.ProgressDialog;
import android.os.Handler;
import android.util.Log;

import app.util.Navigation;

import de.lormerix.vpn.AgentActivity.MainActivity;

public class ThirdInterstitialLoadCallback extends y3.b_2  {
    public ThirdInterstitialLoadCallback(InterstitialAds owner){
        this.owner = owner;
    }
    public final InterstitialAds owner;

    @Override
    public void a(q3.k_2 adError) {
        InterstitialAds.isLoadingThird = false;
        Log.e("Interstial2", "failed->" + adError.b);
        owner.interstitialThird = null;
        ProgressDialog progressDialog = MainActivity.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        Navigation.navigateNow();
    }

    @Override
    public void b(Object object) {
        owner.interstitialThird = (y3.a_2) object;
        InterstitialAds.isLoadingThird = false;
        Log.e("Interstial3", "Loaded");
        ProgressDialog progressDialog = MainActivity.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The ad shown below is read from this shared instance, not from owner.
        InterstitialAds ads = AppSettingsHelper.pendingCallback;
        if (AppSettingsHelper.turbo.preferences.getBoolean("admob_after_exit", false) && !AppSettingsHelper.getAdmobInterstitialId(true).isEmpty()) {

            Log.e("Interstial3", "Listen");
            Log.e("Interstial isLoadingAd3", String.valueOf(InterstitialAds.isLoadingThird));
            if (ads.interstitialThird == null) {
                Log.e("Interstial3", "null");
            }

            if (ads.interstitialThird != null && !InterstitialAds.isLoadingThird) {
                Log.e("Interstial3", "Show");

                ads.interstitialThird.d(ads.activity);
            }
        }
        // The 3000 ms delay gives the shown ad time to appear before navigation. Without an ad,
        // navigation is simply postponed by that time.
        new Handler().postDelayed(() -> Navigation.navigateNow(), 3000L);
    }
}
