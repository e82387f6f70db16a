package listeners;

import admob.RewardEarnedListener;

import adcore.EarnedReward;

import app.ads.AppSettingsHelper;

import rewarded.RewardedVideoLoadCallback;

/**
 * Records the video's reward; the video's content callback shows the result when it closes.
 */
public final class VideoRewardListener implements RewardEarnedListener {
    public final RewardedVideoLoadCallback loadCallback;

    public VideoRewardListener(RewardedVideoLoadCallback callback) {
        loadCallback = callback;
    }

    @Override
    public void onRewardEarned(EarnedReward reward) {
        // Committed at once, so the flag is written before this call returns.
        AppSettingsHelper.turbo.putBoolean2("session_rewards", true);
    }
}
