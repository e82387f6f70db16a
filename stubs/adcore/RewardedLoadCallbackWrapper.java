// Stand-in for the ad SDK's rewarded load callback wrapper; not the real SDK.
package adcore;

import com.google.android.gms.internal.ads.h1_2;

import rewarded.RewardedVideoLoadCallback;

public class RewardedLoadCallbackWrapper {
    public final RewardedVideoLoadCallback callback;

    public RewardedLoadCallbackWrapper(RewardedVideoLoadCallback callback, h1_2 loader) {
        this.callback = callback;
    }
}
