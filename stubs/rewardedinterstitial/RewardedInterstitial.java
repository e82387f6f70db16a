// Stand-in for the ad SDK's rewarded interstitial ad (no ad network here); not the real SDK.
package rewardedinterstitial;

import android.app.Activity;

import adcore.StandInAd;
import admob.RewardEarnedListener;

public class RewardedInterstitial extends StandInAd {
    public void show(Activity activity, RewardEarnedListener listener) {
        present(activity, listener);
    }

    public void setContentCallback(q3.j_2 callback) {
        contentCallback = callback;
    }
}
