package de.lormerix.vpn;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import app.ads.AppSettingsHelper;
import app.ads.InterstitialAds;

import backend.BackendServer;

import de.blinkt.openvpn.core.OpenVPNService;
import de.lormerix.vpn.AgentActivity.ConnectActivity;
import de.lormerix.vpn.AgentActivity.MainActivity;
import de.lormerix.vpn.AgentActivity.RewardsActivity;
import de.lormerix.vpn.appUtils.Turbo;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Each test starts from a fresh app as a new process would (Robolectric keeps static fields
 * between tests), with the backend stand-in running and the app's URL settings pointing at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected BackendServer backend;

    @Before
    public void freshApp() throws Exception {
        // frames only as the clock is advanced: the app's endlessly repeating animations would
        // otherwise keep the looper busy without end
        ShadowChoreographer.setPaused(true);
        // This is set first so that everything created below sees this test's application.
        MyApplication.appContext = RuntimeEnvironment.getApplication();
        AppSettingsHelper.turbo = new Turbo();
        AppSettingsHelper.serverConfig = "";
        AppSettingsHelper.fallbackUrl = "";
        AppSettingsHelper.progressDialog = null;
        AppSettingsHelper.pendingCallback = null;
        MainActivity.currentActivity = null;
        MainActivity.progressDialog = null;
        ConnectActivity.currentActivity = null;
        // These flags are cleared so that no reward or ad load in progress carries over from an
        // earlier test.
        RewardsActivity.rewardInProgress = false;
        InterstitialAds.isLoadingFirst = false;
        InterstitialAds.isLoadingSecond = false;
        InterstitialAds.isLoadingThird = false;
        // Any VPN an earlier test connected is stopped, and its listener is dropped.
        OpenVPNService.stopVpn();
        OpenVPNService.stateListener = null;
        // The "basedir" system property must be set; if it is null, the path is taken relative to
        // the working directory.
        backend = new BackendServer(new File(System.getProperty("basedir"), "stubs/backend"));
        backend.configureApp();
    }

    @After
    public void stopBackend() {
        // A new server starts before every test, so each one is stopped here.
        backend.stop();
    }

    /** Runs the main looper (10 ms of its clock per step) until done, for at most 30 s of its clock. */
    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        // Real sleep as well as looper time, since HTTP replies arrive on other threads. 3000
        // steps of 10 ms give 30 s. If done never turns true the loop just ends, and the caller's
        // assertions report it.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    public static SharedPreferences networks() {
        return MyApplication.appContext.getSharedPreferences("bmV0d29ya3M=", Context.MODE_PRIVATE);
    }

    /** Downloads and stores the configuration the way the app's start does. */
    public static void downloadConfig() throws InterruptedException {
        AppSettingsHelper.requestUrl("", true);
        // Waits for both entries, so callers see the ad settings as well as the picked server.
        runUntil(() -> networks().contains("aWQ=") && AppSettingsHelper.turbo.preferences.contains("admob_version_set"));
    }
}
