// Stand-in for the ad SDK's rewarded ad load callback; not the real SDK.
package rewarded;

import admob.AdLoadError;

public abstract class RewardedVideoLoadCallback {
    public abstract void onAdFailedToLoad(AdLoadError error);

    /** ad is a RewardedVideo. */
    public abstract void onAdLoaded(Object ad);
}
