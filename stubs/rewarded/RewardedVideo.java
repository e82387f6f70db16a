// Stand-in for the ad SDK's rewarded ad (no ad network here); not the real SDK.
package rewarded;

import android.app.Activity;

import adcore.StandInAd;
import admob.RewardEarnedListener;

public class RewardedVideo extends StandInAd {
    public void show(Activity activity, RewardEarnedListener listener) {
        present(activity, listener);
    }

    public void setContentCallback(q3.j_2 callback) {
        contentCallback = callback;
    }
}
