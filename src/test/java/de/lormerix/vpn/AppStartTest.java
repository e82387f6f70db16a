/*
 * Robolectric tests of app start: the splash giving way to the main screen with the terms dialog,
 * the once-per-version first-run setup, the backup-server request and its stored reply, and the
 * splash timeout task. Each test builds MainActivity or calls the application's onCreate on the
 * state that AppTestBase resets. The tests then drive the main looper with runUntil until the
 * awaited condition holds.
 */
package de.lormerix.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import app.ads.AppSettingsHelper;
import app.ads.SplashStartupTask;
import app.vpn.ui.MainTaskRunnable;

import de.lormerix.vpn.AgentActivity.MainActivity;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class AppStartTest extends AppTestBase {

    @Test
    public void startShowsSplashThenMainWithTermsUntilAgreed() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.splashLayout.getVisibility());
        assertEquals(View.GONE, activity.mainLayout.getVisibility());

        // runUntil gives up silently after 3000 steps, so the assertions that follow are what fail
        // if the main screen never appears.
        runUntil(() -> activity.mainLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.splashLayout.getVisibility());
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        terms.findViewById(R.id.btn_agree).performClick();
        assertFalse(terms.isShowing());

        // Clearing the recorded dialogs lets the null check below show that a second start, after
        // agreeing, opens no terms dialog.
        ShadowDialog.reset();
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        runUntil(() -> second.mainLayout.getVisibility() == View.VISIBLE);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void firstStartSetupRunsOncePerVersion() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // onCreate is called directly to run the start-up setup against the current preferences;
        // its flag key ends with the version code.
        app.onCreate();
        assertTrue(AppSettingsHelper.turbo.getBoolean("settingup" + AppSettingsHelper.getAppVersionCode()));
        assertEquals("", AppSettingsHelper.turbo.preferences.getString("ex", null));

        // A value written after the first run survives the second onCreate, so the setup that
        // cleared "ex" does not repeat for this version.
        AppSettingsHelper.turbo.putString("ex", "kept");
        app.onCreate();
        assertEquals("kept", AppSettingsHelper.turbo.preferences.getString("ex", null));
    }

    @Test
    public void backupServerIsRequestedOncePerDay() throws Exception {
        MainActivity.currentActivity = Robolectric.buildActivity(MainActivity.class).create().get();
        AtomicInteger requests = new AtomicInteger();
        // Each request to the backup path is counted and answered with status 200 and no body.
        backend.server.createContext("/backup", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        SplashStartupTask.instance.run();
        runUntil(() -> requests.get() == 1);
        // A second run right after the first must not reach the server; the 300 ms sleep gives a
        // stray request time to arrive before the count is checked.
        SplashStartupTask.instance.run();
        Thread.sleep(300);
        assertEquals(1, requests.get());
    }

    @Test
    public void backupServerResponseIsStoredForTheRetries() throws Exception {
        MainActivity.currentActivity = Robolectric.buildActivity(MainActivity.class).create().get();
        SplashStartupTask.instance.run();
        // Once a backend server is stored, the stored username must decrypt with key 2 to
        // "backup".
        runUntil(() -> !backup.BackupServerSettings.getBackendServer().isEmpty());
        assertEquals("backup", crypto.StringCipher.decrypt(AppSettingsHelper.connectActivity.getKey(2),
                backup.BackupServerSettings.getBackendUsername()));
    }

    @Test
    public void splashTimeoutActsOnlyWhileTheSplashShows() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity activity = controller.get();
        // With the splash already hidden, the timeout task in mode 0 must leave the main layout
        // hidden and create no progress dialog.
        activity.splashLayout.setVisibility(View.GONE);
        new MainTaskRunnable(activity, 0).run();
        assertEquals(View.GONE, activity.mainLayout.getVisibility());
        assertNull(AppSettingsHelper.progressDialog);

        // no check this minute, no reload this hour: the timeout reloads the servers
        AppSettingsHelper.turbo.putInt2("checkServerContentIsSuccess", -5);
        AppSettingsHelper.turbo.putInt2("processFiles", -1);
        activity.splashLayout.setVisibility(View.VISIBLE);
        // Now that the splash shows, the same task swaps to the main layout and shows the shared
        // progress dialog held in AppSettingsHelper.
        new MainTaskRunnable(activity, 0).run();
        assertEquals(View.VISIBLE, activity.mainLayout.getVisibility());
        assertEquals(View.GONE, activity.splashLayout.getVisibility());
        assertTrue(AppSettingsHelper.progressDialog.isShowing());

        // the screen is recreated, and the timeout reloads again in a later hour
        controller.pause().stop().destroy();
        MainActivity recreated = Robolectric.buildActivity(MainActivity.class).create().get();
        AppSettingsHelper.turbo.putInt2("processFiles", -1);
        new MainTaskRunnable(recreated, 0).run();
        assertSame(recreated, AppSettingsHelper.progressDialog.getOwnerActivity());
        assertTrue(AppSettingsHelper.progressDialog.isShowing());
    }
}
