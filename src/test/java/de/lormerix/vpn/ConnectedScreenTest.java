/*
 * Robolectric tests of ConnectActivity: the country and flag it shows, the rate dialog and rating
 * bar, stopping the blinking on destroy, and the not-connected state. They also cover the speed-up
 * offer driven by the reward count, the flag fallback, and the native ad placeholder. open stores
 * the encoded country and flag in the networks preferences before building the activity, which
 * reads them during setup.
 */
package de.lormerix.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimatorSet;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import app.ads.AppSettingsHelper;
import app.vpn.ui.RewardsDialogClickListener;

import crypto.StringCipher;

import de.blinkt.openvpn.core.OpenVPNService;
import de.lormerix.vpn.AgentActivity.ConnectActivity;
import de.lormerix.vpn.AgentActivity.MainActivity;
import de.lormerix.vpn.AgentActivity.RewardsActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class ConnectedScreenTest extends AppTestBase {

    ConnectActivity open(String country, String flag) {
        networks().edit().putString("Y291bnRyeQ==", StringCipher.encode(country)).putString("aW1hZ2U=", StringCipher.encode(flag)).commit();
        return Robolectric.buildActivity(ConnectActivity.class).setup().get();
    }

    /**
     * Advances the main looper clock by the given milliseconds, running posted tasks that fall
     * due, such as a delayed finish.
     */
    static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void connectedScreenShowsTheConnectionRatesAndLeaves() {
        // The rate settings are stored at version 1 with the dialog turned on, so building the
        // screen while connected shows the rate dialog.
        OpenVPNService.H = "CONNECTED";
        AppSettingsHelper.setRateSettings(1, true, "RW5qb3lpbmc/", "UmF0ZSB1cw==", "UmF0ZQ==");
        ConnectActivity activity = open("Norway", "france");
        assertEquals("Norway", activity.mCountryConnected.getText().toString());
        assertEquals(R.drawable.france, shadowOf(activity.img_country.getDrawable()).getCreatedFromResId());
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());

        // A rating of 4 marks the rating as done, so a second screen opened afterwards shows no
        // rate dialog.
        activity.rateBar.setRating(4f);
        assertTrue(AppSettingsHelper.turbo.getBoolean("complet_rate"));
        ShadowDialog.reset();
        open("Norway", "france");
        assertNull(ShadowDialog.getLatestDialog());

        // The exit finishes only after a delay, so the clock moves 200 ms before the check.
        activity.ExitActivityCLick(null);
        idle(200);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingStopsTheBlinking() {
        ActivityController<ConnectActivity> controller = Robolectric.buildActivity(ConnectActivity.class).setup();
        AnimatorSet blinking = controller.get().animatorSet;
        // The animator set started during setup must no longer be running once the screen is
        // destroyed.
        assertTrue(blinking.isStarted());
        controller.pause().stop().destroy();
        assertFalse(blinking.isStarted());
    }

    @Test
    public void notConnectedShowsUnprotected() {
        ConnectActivity activity = open("Norway", "france");
        // Without the connected state, the screen shows the unprotected text and the literal null
        // for country and ping, and hides the flag.
        assertEquals("You are not protect", activity.mstate.getText().toString());
        assertEquals("null", activity.mCountryConnected.getText().toString());
        assertEquals("null", activity.txtpingvalue.getText().toString());
        assertEquals(View.GONE, activity.img_country.getVisibility());
    }

    @Test
    public void speedUpOfferFollowsTheRewardCount() {
        // At a reward count of 2, leaving shows no dialog and finishes after the delay; at 3,
        // leaving shows the speed-up dialog and resets the count to 0.
        AppSettingsHelper.turbo.putBoolean2("admob_reward", true);
        AppSettingsHelper.turbo.putInt2("reward_count", 2);
        ConnectActivity activity = open("Norway", "france");
        activity.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
        idle(200);
        assertTrue(activity.isFinishing());

        AppSettingsHelper.turbo.putInt2("reward_count", 3);
        ConnectActivity second = open("Norway", "france");
        second.onBackPressed();
        AlertDialog speedUp = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(speedUp.isShowing());
        assertEquals(0, AppSettingsHelper.turbo.getInt("reward_count"));
        // The dialog's positive button must start RewardsActivity, which is read from the
        // application's queue of started activities.
        new RewardsDialogClickListener(second).onClick(speedUp, DialogInterface.BUTTON_POSITIVE);
        assertEquals(RewardsActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // With rewards turned off, showSpeedUpDialog finishes the screen directly instead of
        // showing the dialog.
        AppSettingsHelper.turbo.putBoolean2("admob_reward", false);
        ConnectActivity third = open("Norway", "france");
        ConnectActivity.showSpeedUpDialog(third);
        assertTrue(third.isFinishing());
    }

    @Test
    public void ratingsBelowThreeAreIgnored() {
        ConnectActivity activity = open("Norway", "france");
        // A rating of 2 leaves complet_rate false and a rating of 3 sets it, so ratings of three
        // and above count.
        activity.rateBar.setRating(2f);
        assertFalse(AppSettingsHelper.turbo.getBoolean("complet_rate"));
        activity.rateBar.setRating(3f);
        assertTrue(AppSettingsHelper.turbo.getBoolean("complet_rate"));
    }

    @Test
    public void unknownFlagFallsBackToGermanyAndMissingKeyFileToTheBuiltInKey() {
        OpenVPNService.H = "CONNECTED";
        // An unknown flag name falls back to the germany drawable, and updateConnectionInfo(1)
        // returns the built-in string.
        ConnectActivity activity = open("Atlantis", "atlantis");
        assertEquals(R.drawable.germany, shadowOf(activity.img_country.getDrawable()).getCreatedFromResId());
        assertEquals("ZioqKmtfeW91", activity.updateConnectionInfo(1));
    }

    @Test
    public void nativeAdPlaceholderShowsUntilTheAdLoads() {
        // With the native setting on, after two 100 ms frames the connected screen holds one
        // skeleton child and the main screen's skeleton is visible.
        AppSettingsHelper.setAdmobSettings(false, false, true, false, false, false, false, "app", "", "", "native", "", "", "", 1);
        ConnectActivity connected = open("Norway", "france");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100); // the first frames of both screens
        idle(100);
        assertEquals(1, connected.skeletonLayout.getChildCount());
        assertEquals(View.VISIBLE, main.skeletonLayout.getVisibility());
        // After 400 ms more, the connected placeholder is empty, nativeAd is set and the main
        // skeleton is hidden.
        idle(400);
        assertEquals(0, connected.skeletonLayout.getChildCount());
        assertNotNull(connected.nativeAd);
        assertEquals(View.GONE, main.skeletonLayout.getVisibility());
    }
}
