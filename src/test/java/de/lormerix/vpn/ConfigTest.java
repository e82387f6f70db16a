/*
 * Robolectric tests of the configuration download: storing the encrypted config and a chosen
 * server, retrying after a server error, ignoring settings with an older version, keeping the
 * saved server, and the random server index. The tests read stored values back through the
 * networks preferences and StringCipher, using keys from AppSettingsHelper.connectActivity.getKey.
 */
package de.lormerix.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import app.ads.AppSettingsHelper;
import app.ads.ConfigSyncListener;

import crypto.StringCipher;

import de.lormerix.vpn.AgentActivity.MainActivity;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

public class ConfigTest extends AppTestBase {

    @Test
    public void configIsDownloadedStoredAndAServerPicked() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        // A progress dialog is shown first, so the end of the test can check that finishing the
        // download dismisses it.
        AppSettingsHelper.progressDialog = new ProgressDialog(activity);
        AppSettingsHelper.progressDialog.show();

        // downloadConfig waits for both the server id and the admob version flag, so everything
        // asserted below is already stored.
        downloadConfig();
        String id = networks().getString("aWQ=", "");
        // The chosen server id is one of two values, matching the two entries in the free list
        // checked below.
        assertTrue(id.equals("0") || id.equals("1"));
        // The stored profile must decrypt with key 2 and point at the local backend's port.
        assertTrue(StringCipher.decrypt(AppSettingsHelper.connectActivity.getKey(2), networks().getString("ZmlsZQ==", ""))
                .contains("remote 127.0.0.1 " + backend.port()));
        String stored = MyApplication.appContext.getSharedPreferences("YXBwX3ZhbHVlcw==", Context.MODE_PRIVATE).getString("YXBwX2RldGFpbHM=", "");
        // The full config is kept in a separate preferences file, encrypted with key 1.
        assertEquals(2, new JSONObject(StringCipher.decrypt(AppSettingsHelper.connectActivity.getKey(1), stored)).getJSONArray("free").length());
        assertEquals("stand-in-native", AppSettingsHelper.getAdmobNativeId(false));
        assertTrue(AppSettingsHelper.turbo.getBoolean("rate_dialog"));

        runUntil(() -> activity.mainLayout.getVisibility() == View.VISIBLE);
        assertFalse(AppSettingsHelper.progressDialog.isShowing());
    }

    @Test
    public void configErrorRetriesTheAlternativeAddress() throws Exception {
        // Every backend path fails with 500, and the servers path is replaced by one that counts
        // its requests before answering 500 with a one-byte body.
        backend.failWith = 500;
        AtomicInteger serverRequests = new AtomicInteger();
        backend.server.createContext("/servers", exchange -> {
            serverRequests.incrementAndGet();
            exchange.sendResponseHeaders(500, 1);
            exchange.getResponseBody().write('x');
            exchange.close();
        });
        AppSettingsHelper.requestUrl("", true);
        // Each finished config request fetches the servers: a second fetch shows that the retry ran.
        // The retry's address is built in and unusable here, so its error retries again without end:
        // the looper runs one task at a time and stops there.
        for (int i = 0; i < 2000 && serverRequests.get() < 2; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            Thread.sleep(5);
        }
        assertTrue(serverRequests.get() >= 2); // a retry already on its way may land too
        // The pause gives a retry that is already in flight time to land before the test ends.
        Thread.sleep(300);
    }

    @Test
    public void olderSettingsVersionsAreIgnored() {
        // The admob setter takes its version last; the version 1 call made second must not replace
        // what version 2 stored.
        AppSettingsHelper.setAdmobSettings(false, false, false, false, false, false, false, "id2", "", "", "", "", "", "", 2);
        AppSettingsHelper.setAdmobSettings(false, false, false, false, false, false, false, "id1", "", "", "", "", "", "", 1);
        assertEquals("id2", AppSettingsHelper.getAdmobId(false));
        AppSettingsHelper.setRateSettings(2, true, "dHdv", "", "");
        AppSettingsHelper.setRateSettings(1, false, "b25l", "", "");
        assertTrue(AppSettingsHelper.turbo.getBoolean("rate_dialog"));
        AppSettingsHelper.setUpdateSettings(3, true, "", "", "", "", 9);
        AppSettingsHelper.setUpdateSettings(2, false, "", "", "", "", 8);
        assertEquals(9, AppSettingsHelper.turbo.getInt("app_version_update"));
        // Another version 3 call, equal to the stored version, is applied, so app_version_update
        // goes from 9 to 7; only strictly lower versions are dropped.
        AppSettingsHelper.setUpdateSettings(3, false, "", "", "", "", 7);
        assertEquals(7, AppSettingsHelper.turbo.getInt("app_version_update"));
    }

    @Test
    public void savedServerIsKeptUnlessOverridden() throws Exception {
        // The config and server list are read from the backend files into the fields the listener
        // uses, with the stored index set to 1 and server id 1 saved.
        AppSettingsHelper.serverConfig = backend.read("config");
        AppSettingsHelper.fallbackUrl = backend.read("servers");
        AppSettingsHelper.turbo.putInt2("cmFuZG9tX2NvbmZpZw==", 1);
        networks().edit().putString("aWQ=", "1").commit();
        // Five syncs with false as the first argument each leave server id 1 in place.
        for (int i = 0; i < 5; i++) {
            new ConfigSyncListener(false, "").onRequestFinished(null);
            assertEquals("1", networks().getString("aWQ=", ""));
        }
        // Even with true as the first argument, an empty free list leaves the saved id unchanged.
        AppSettingsHelper.serverConfig = "{\"free\":[]}";
        new ConfigSyncListener(true, "").onRequestFinished(null);
        assertEquals("1", networks().getString("aWQ=", ""));
    }

    @Test
    public void randomConfigIndexAvoidsTheCurrentServer() {
        // With nothing stored the index is 0; once 1 is stored, every one of 20 calls returns 1.
        assertEquals(0, AppSettingsHelper.randomConfigIndex());
        AppSettingsHelper.turbo.putInt2("cmFuZG9tX2NvbmZpZw==", 1);
        for (int i = 0; i < 20; i++) {
            assertEquals(1, AppSettingsHelper.randomConfigIndex());
        }
    }
}
