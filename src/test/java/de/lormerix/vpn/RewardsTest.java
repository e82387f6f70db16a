/*
 * Drives RewardsActivity through its reward, no-reward, failed-load, interstitial-or-video and
 * exit paths. Ad answers and delayed finishes are posted to the main looper, so the tests advance
 * it by hand. The session_rewards flag in AppSettingsHelper.turbo is set on a reward and cleared
 * on leaving.
 */
package de.lormerix.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ads.AppSettingsHelper;
import app.vpn.ui.RewardsDialogClickListener;

import de.lormerix.vpn.AgentActivity.RewardsActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import ui.TryAgainClickListener;

public class RewardsTest extends AppTestBase {

    static void rewardAds(String interstitial, String video) {
        // Only the fifth flag is true, and the two ids fill the slots just before the final 1, so
        // the tests differ only in their reward ids.
        AppSettingsHelper.setAdmobSettings(false, false, false, false, true, false, false, "app", "", "banner", "", "", interstitial, video, 1);
    }

    static void idle(int millis) {
        // 510 ms is past StandInAd.LOAD_MILLIS of 500, so a load posted through StandInAd.loadFor
        // has answered by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void rewardMakesTheConnectionFaster() throws Exception {
        rewardAds("reward-interstitial", "reward-video");
        RewardsActivity activity = Robolectric.buildActivity(RewardsActivity.class).setup().get();
        assertEquals(1, activity.adLayout.getChildCount());
        // Before the reward arrives, back is swallowed and the screen stays open.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        runUntil(() -> activity.fasterText.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.fasterText.getVisibility());
        assertEquals(View.VISIBLE, activity.closeButton.getVisibility());
        assertTrue(AppSettingsHelper.turbo.getBoolean("session_rewards"));
        // After the reward, back finishes the screen and clears session_rewards.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertFalse(AppSettingsHelper.turbo.getBoolean("session_rewards"));
    }

    @Test
    public void withoutRewardTheUserMayTryAgainOrCancel() {
        rewardAds("reward-interstitial", "reward-video");
        // Only create() runs; the test calls updateRewardState itself to get the no-reward dialog.
        RewardsActivity activity = Robolectric.buildActivity(RewardsActivity.class).create().get();
        activity.updateRewardState();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The positive button dismisses the dialog and loads again; the new result shows
        // fasterText after 510 ms.
        new TryAgainClickListener(activity).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
        idle(510);
        assertEquals(View.VISIBLE, activity.fasterText.getVisibility());

        RewardsActivity second = Robolectric.buildActivity(RewardsActivity.class).create().get();
        // The retry above may have set the flag; resetting it makes the dialog appear again on the
        // second screen.
        AppSettingsHelper.turbo.putBoolean2("session_rewards", false);
        second.updateRewardState();
        new RewardsDialogClickListener(second).onClick(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(second.isFinishing());
    }

    @Test
    public void aFailedLoadClosesTheScreen() {
        rewardAds("reward-interstitial", "");
        // The test expects this value, which is not cipher text, to leave no usable interstitial
        // id, so the load with true fails and the screen finishes.
        AppSettingsHelper.turbo.putString2("admob_interstitial_reward", "not encrypted");
        RewardsActivity activity = Robolectric.buildActivity(RewardsActivity.class).create().get();
        activity.loadRewardAd(true);
        idle(510);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theFlagPicksInterstitialOrVideo() {
        rewardAds("reward-interstitial", "");
        RewardsActivity activity = Robolectric.buildActivity(RewardsActivity.class).create().get();
        // With false and an empty video id, fasterText stays gone even though the interstitial id
        // is usable.
        activity.loadRewardAd(false);
        idle(510);
        assertEquals(View.GONE, activity.fasterText.getVisibility());

        rewardAds("reward-interstitial", "reward-video");
        AppSettingsHelper.turbo.putString2("admob_interstitial_reward", "not encrypted");
        RewardsActivity video = Robolectric.buildActivity(RewardsActivity.class).create().get();
        // A usable video id is enough with false, with an unreadable interstitial setting here and
        // an empty one below.
        video.loadRewardAd(false);
        idle(510);
        assertEquals(View.VISIBLE, video.fasterText.getVisibility());

        AppSettingsHelper.turbo.putString2("admob_interstitial_reward", "");
        RewardsActivity onlyVideo = Robolectric.buildActivity(RewardsActivity.class).create().get();
        onlyVideo.loadRewardAd(false);
        idle(510);
        assertEquals(View.VISIBLE, onlyVideo.fasterText.getVisibility());
    }

    @Test
    public void exitClearsTheSessionReward() {
        AppSettingsHelper.turbo.putBoolean2("session_rewards", true);
        RewardsActivity.rewardInProgress = true;
        RewardsActivity activity = Robolectric.buildActivity(RewardsActivity.class).create().get();
        // The flags clear at once, but finishing is posted and shows only after the looper runs;
        // 200 ms is enough here.
        activity.ExitActivityCLick(null);
        assertFalse(AppSettingsHelper.turbo.getBoolean("session_rewards"));
        assertFalse(RewardsActivity.rewardInProgress);
        idle(200);
        assertTrue(activity.isFinishing());
    }
}
