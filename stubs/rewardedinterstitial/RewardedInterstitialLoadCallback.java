// Stand-in for the ad SDK's rewarded interstitial ad load callback; not the real SDK.
package rewardedinterstitial;

import admob.AdLoadError;

public abstract class RewardedInterstitialLoadCallback {
    public abstract void onAdFailedToLoad(AdLoadError error);

    /** ad is a RewardedInterstitial. */
    public abstract void onAdLoaded(Object ad);
}
