/*
 * Robolectric tests of the main screen's connection flow. They cover connecting through the wait
 * timer and its retries, the disconnect dialog and its ten-second fallback, and cancelling while
 * connecting. They also cover the first interstitial's load limit, the stored city, switching
 * servers from the list, and the exit interstitial. startedApp builds MainActivity, waits for the
 * main layout and a stored server id, and keeps the controller so that tests can pause and resume
 * the screen. Profiles are stored encrypted with key 2 under the same key the download writes.
 */
package de.lormerix.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ads.AppSettingsHelper;
import app.ads.InterstitialAds;
import app.vpn.ui.DisconnectClickListener;
import app.vpn.ui.WaitConnectionTimer;

import crypto.StringCipher;

import de.blinkt.openvpn.core.OpenVPNService;
import de.lormerix.vpn.AgentActivity.ConnectActivity;
import de.lormerix.vpn.AgentActivity.MainActivity;
import de.lormerix.vpn.AgentActivity.ServerListsActivity;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class ConnectTest extends AppTestBase {

    /**
     * Set by startedApp and used by tests that pause and resume the main screen around other
     * activities.
     */
    ActivityController<MainActivity> controller;

    MainActivity startedApp() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Waiting for the stored server id as well ensures the downloaded config has been written,
        // not just that the layout is visible.
        runUntil(() -> activity.mainLayout.getVisibility() == View.VISIBLE && networks().contains("aWQ="));
        return activity;
    }

    /**
     * Advances the main looper's clock by whole seconds in a single call.
     */
    static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Lets the clock run a second at a time, so that timers started on the way still tick. */
    static void tickFor(int seconds) {
        for (int i = 0; i < seconds; i++) {
            idleFor(1);
        }
    }

    static String startedActivity(MainActivity activity) {
        // peek leaves the intent queued, so repeated calls inside runUntil keep seeing the same
        // started activity; null means nothing has been started yet.
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    void storeProfile(String profile) {
        networks().edit().putString("ZmlsZQ==", StringCipher.encrypt(AppSettingsHelper.connectActivity.getKey(2), profile)).commit();
    }

    @Test
    public void connectReconnectAndDisconnect() throws Exception {
        MainActivity activity = startedApp();
        // The first profile points at port 1 on the loopback address, so the first attempt waits
        // out its timer before the next stored server is tried.
        storeProfile("remote 127.0.0.1 1");
        List<String> prompts = new ArrayList<>();
        // Each change of restartText is recorded, with a marker when already connected, so the
        // test can tell which retry prompts appeared.
        activity.restartText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence text, int start, int before, int count) {
                prompts.add(text + (activity.isConnected() ? " connected" : ""));
            }

            public void afterTextChanged(Editable text) {
            }
        });
        activity.connectButtonLayout.performClick();
        assertEquals("Connecting...", activity.centerText.getText().toString());

        // the wait ends: the next stored server (a reachable one) is tried and connects
        runUntil(() -> ConnectActivity.class.getName().equals(startedActivity(activity)));
        assertTrue(activity.isConnected());
        // The prompt with 8 must appear and the one with 9 must not; if the check fails, its
        // message lists every recorded prompt.
        assertTrue(prompts.toString(), prompts.contains("8  RECONNECT") && !prompts.contains("9  RECONNECT"));
        // With one failed wait before the successful attempt, the count stored under the trimmed
        // city name is 1.
        assertEquals(1, AppSettingsHelper.turbo.getInt(activity.cityName.getText().toString().trim()));

        // Tapping while connected opens the disconnect dialog; its cancel button must close it and
        // keep the connection up.
        activity.connectButtonLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_cancel_disconnect).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isConnected());

        activity.connectButtonLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_disconnect).performClick();
        runUntil(() -> !activity.isConnected());
        assertEquals("Tap to connect", activity.centerText.getText().toString());
    }

    @Test
    public void thirdFailureGoesToTheBackupServerOrTheServerList() throws Exception {
        MainActivity activity = startedApp();
        activity.cityName.setText("Oslo");
        // With an empty backup server and the count at 2, this finish is the third failure: it
        // opens the server list and resets the count to 0.
        AppSettingsHelper.turbo.putString2("YmFja3VwX3NlcnZlcl9iYWNrZW5k", "");
        AppSettingsHelper.turbo.putInt2("Oslo", 2);
        new WaitConnectionTimer(activity, 15000, 1000).onFinish();
        assertEquals(ServerListsActivity.class.getName(), startedActivity(activity));
        assertEquals(0, AppSettingsHelper.turbo.getInt("Oslo"));

        // With a backup profile stored, a count of 1 only rises to 2; from 2, the next finish
        // switches the city to USA and connects to the backup.
        AppSettingsHelper.turbo.putString2("YmFja3VwX3NlcnZlcl9iYWNrZW5k", StringCipher.encrypt(AppSettingsHelper.connectActivity.getKey(2), "remote 127.0.0.1 " + backend.port()));
        AppSettingsHelper.turbo.putInt2("Oslo", 1);
        new WaitConnectionTimer(activity, 15000, 1000).onFinish();
        assertEquals(2, AppSettingsHelper.turbo.getInt("Oslo"));
        activity.cityName.setText("Oslo");
        AppSettingsHelper.turbo.putInt2("Oslo", 2);
        new WaitConnectionTimer(activity, 15000, 1000).onFinish();
        assertEquals("USA", activity.cityName.getText().toString());
        runUntil(activity::isConnected);
        assertTrue(activity.isConnected());
    }

    @Test
    public void pressingPowerWhileConnectingCancels() throws Exception {
        MainActivity activity = startedApp();
        // For each of the three states, with G set true, a power-button tap must leave H at
        // NOPROCESS and restore the idle text.
        for (String state : new String[]{"WAIT", "AUTH", "RECONNECTING"}) {
            OpenVPNService.H = state;
            OpenVPNService.G = true;
            activity.connectButtonLayout.performClick();
            assertEquals("NOPROCESS", OpenVPNService.H);
            assertEquals("Tap to connect", activity.centerText.getText().toString());
        }
    }

    @Test
    public void firstInterstitialLoadsAtMostOncePerSecond() throws Exception {
        MainActivity activity = startedApp();
        InterstitialAds ads = AppSettingsHelper.pendingCallback;
        int second;
        // The loop repeats until the second is the same before and after loading, so the stored
        // second surely equals the one the load compares against.
        do {
            second = AppSettingsHelper.getCurrentSecond();
            AppSettingsHelper.turbo.putInt2("currentSecLoad1", second);
            ads.loadFirstInterstitial();
        } while (second != AppSettingsHelper.getCurrentSecond());
        assertFalse(InterstitialAds.isLoadingFirst);
        // Storing the previous second lets the load start; the loading flag clears again once
        // interstitialFirst is set.
        AppSettingsHelper.turbo.putInt2("currentSecLoad1", second - 1);
        ads.loadFirstInterstitial();
        assertTrue(InterstitialAds.isLoadingFirst);
        runUntil(() -> ads.interstitialFirst != null);
        assertFalse(InterstitialAds.isLoadingFirst);
    }

    @Test
    public void disconnectFallsBackAfterTenSeconds() throws Exception {
        MainActivity activity = startedApp();
        AppSettingsHelper.turbo.putBoolean2("admob_after_exit", false);
        OpenVPNService.H = "CONNECTED";
        // Dismissing the progress dialog right after the click stops the fallback, so eleven
        // seconds later the connection is still up.
        new DisconnectClickListener(activity, new AlertDialog.Builder(activity).create()).onClick(null);
        MainActivity.progressDialog.dismiss();
        idleFor(11);
        assertTrue(activity.isConnected());

        // Left alone, the fallback fires between 9 and 11 seconds: still connected after 9,
        // disconnected after 11, with the dialog closed.
        new DisconnectClickListener(activity, new AlertDialog.Builder(activity).create()).onClick(null);
        idleFor(9);
        assertTrue(activity.isConnected());
        idleFor(2);
        assertFalse(activity.isConnected());
        assertFalse(MainActivity.progressDialog.isShowing());
    }

    @Test
    public void cancellingTheWaitReturnsToTheIdleScreen() throws Exception {
        MainActivity activity = startedApp();
        storeProfile("remote 127.0.0.1 1");
        activity.connectButtonLayout.performClick();
        // tickFor is used instead of a single jump so that the wait timer started by the tap keeps
        // ticking; after 9 seconds the quick dialog shows.
        tickFor(9);
        assertEquals(View.VISIBLE, activity.quickDialogLayout.getVisibility());
        // Dismissing it must, within 10 more seconds, stop the attempt and restore the idle
        // screen, with the power button back and the animation and dialog hidden.
        activity.dismissButton.performClick();
        tickFor(10);
        assertEquals("NOPROCESS", OpenVPNService.H);
        assertEquals("Tap to connect", activity.centerText.getText().toString());
        assertEquals(View.VISIBLE, activity.connectButtonLayout.getVisibility());
        assertEquals(View.GONE, activity.powerOffAnimation.getVisibility());
        assertEquals(View.GONE, activity.quickDialogLayout.getVisibility());
    }

    @Test
    public void theStoredCityShowsAfterTheFirstStart() throws Exception {
        MainActivity activity = startedApp();
        // The stored city is decoded as plain base64, and the name shown after start must equal
        // it.
        String city = security.StringCipher.decodeBase64(networks().getString("Y2l0eQ==", ""));
        assertFalse(city.isEmpty());
        assertEquals(city, activity.cityName.getText().toString());
    }

    @Test
    public void aServerPickedWhileConnectedIsConnectedTo() throws Exception {
        MainActivity activity = startedApp();
        // A listening socket on a free loopback port makes the first profile reachable; the try
        // block closes it once the connection is up.
        try (ServerSocket old = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            storeProfile("remote 127.0.0.1 " + old.getLocalPort());
            activity.requestConnection();
            runUntil(activity::isConnected);
        }
        controller.pause();
        // The main screen is paused while the second entry of the server list is picked, as when
        // leaving for the list screen.
        ServerListsActivity list = Robolectric.buildActivity(ServerListsActivity.class).setup().get();
        list.lightListView.getAdapter().getView(1, null, list.lightListView).findViewById(R.id.ll_item).performClick();
        // Resuming must drop the old connection and clear the newServer flag, and the app then
        // connects again.
        controller.resume();
        assertFalse(activity.isConnected());
        assertFalse(AppSettingsHelper.turbo.getBoolean("newServer"));
        runUntil(activity::isConnected);
        assertTrue(activity.isConnected());
    }

    @Test
    public void theExitInterstitialShowsOnTheMainScreen() throws Exception {
        MainActivity activity = startedApp();
        // Opening and finishing the connected screen while the main one is paused sets up the
        // check that the exit ad is tied back to the main activity.
        controller.pause();
        Robolectric.buildActivity(ConnectActivity.class).setup().get().finish();
        controller.resume();
        OpenVPNService.H = "CONNECTED";
        activity.connectButtonLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_disconnect).performClick();
        // Disconnecting must load the third interstitial, and the callback's activity must be the
        // main screen, not the finished connected screen.
        runUntil(() -> AppSettingsHelper.pendingCallback.interstitialThird != null);
        assertSame(activity, AppSettingsHelper.pendingCallback.activity);
    }
}
