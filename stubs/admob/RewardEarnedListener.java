// Stand-in for the ad SDK's OnUserEarnedRewardListener; not the real SDK.
package admob;

import adcore.EarnedReward;

public interface RewardEarnedListener {
    void onRewardEarned(EarnedReward reward);
}
