// Stand-in for the ad SDK's rewarded-interstitial load callback wrapper; not the real SDK.
package adcore;

import com.google.android.gms.internal.ads.j1_2;

import rewardedinterstitial.RewardedInterstitialLoadCallback;

public class RewardedInterstitialLoadCallbackWrapper {
    public final RewardedInterstitialLoadCallback callback;

    public RewardedInterstitialLoadCallbackWrapper(RewardedInterstitialLoadCallback callback, j1_2 loader) {
        this.callback = callback;
    }
}
