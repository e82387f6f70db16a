// Stand-in for the ad SDK's remote rewarded-ad loader (no ad network here); not the real SDK.
package adcore;

import android.os.RemoteException;

import rewarded.RewardedVideo;
import rewardedinterstitial.RewardedInterstitial;

public class RemoteRewardedAd {
    private final String adUnitId;

    public RemoteRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Ignores the request; unlike the SDK, only the unit id decides the outcome.
     */
    public void loadRewarded(AdLoadRequest request, RewardedLoadCallbackWrapper wrapper) throws RemoteException {
        StandInAd.loadFor(adUnitId, () -> wrapper.callback.onAdLoaded(new RewardedVideo()),
                wrapper.callback::onAdFailedToLoad);
    }

    public void loadRewardedInterstitial(AdLoadRequest request, RewardedInterstitialLoadCallbackWrapper wrapper)
            throws RemoteException {
        StandInAd.loadFor(adUnitId, () -> wrapper.callback.onAdLoaded(new RewardedInterstitial()),
                wrapper.callback::onAdFailedToLoad);
    }
}
