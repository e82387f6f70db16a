package tasks;

import app.ads.AppSettingsHelper;

import de.lormerix.vpn.AgentActivity.RewardsActivity;

/**
 * Loads a reward ad, a rewarded interstitial or a rewarded video at random.
 */
public final class RewardLoadRunnable implements Runnable {
    public final RewardsActivity activity;

    public RewardLoadRunnable(RewardsActivity rewardsActivity) {
        activity = rewardsActivity;
    }

    @Override
    public void run() {
        // The argument is drawn again on every run, so repeated runs can load different reward ad
        // kinds.
        activity.loadRewardAd(AppSettingsHelper.randomBoolean());
    }
}
