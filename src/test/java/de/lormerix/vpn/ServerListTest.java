/*
 * Checks ServerListsActivity against server data kept in SharedPreferences: how many rows the list
 * gets, what each row shows, and what a click on a row stores. Server data is written as JSON
 * encrypted with StringCipher under AppSettingsHelper.connectActivity.getKey(1). The chosen
 * server's profile is read back with getKey(2) from the preferences that networks() gives.
 */
package de.lormerix.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import app.ads.AppSettingsHelper;

import crypto.StringCipher;

import de.lormerix.vpn.AgentActivity.ServerListsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ServerListTest extends AppTestBase {

    @Test
    public void listShowsStoredServersAndStoresThePick() throws Exception {
        downloadConfig();
        // Starts the stored pick at 0, so a later "1" can only come from the click.
        networks().edit().putString("aWQ=", "0").commit();
        ServerListsActivity activity = Robolectric.buildActivity(ServerListsActivity.class).setup().get();
        ListAdapter adapter = activity.lightListView.getAdapter();
        assertEquals(2, adapter.getCount());
        View row = adapter.getView(1, null, activity.lightListView);
        assertEquals("1, 1", ((TextView) row.findViewById(R.id.tv_country)).getText().toString());

        // One click stores the row index as the pick, writes that server's profile encrypted with
        // getKey(2), sets newServer and closes the screen.
        row.findViewById(R.id.ll_item).performClick();
        assertEquals("1", networks().getString("aWQ=", ""));
        assertTrue(StringCipher.decrypt(AppSettingsHelper.connectActivity.getKey(2), networks().getString("ZmlsZQ==", ""))
                .contains("remote 127.0.0.1"));
        assertTrue(AppSettingsHelper.turbo.getBoolean("newServer"));
        assertTrue(activity.isFinishing());

        ServerListsActivity again = Robolectric.buildActivity(ServerListsActivity.class).setup().get();
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    @Test
    public void withoutAProfileTheListIsRefreshedFromTheBackend() throws Exception {
        ServerListsActivity activity = Robolectric.buildActivity(ServerListsActivity.class).setup().get();
        // With no profile stored, the list is filled only after background work, so the test waits
        // for an adapter instead of reading it right after setup().
        runUntil(() -> activity.lightListView != null && activity.lightListView.getAdapter() != null);
        assertEquals(2, activity.lightListView.getAdapter().getCount());
    }

    @Test
    public void moreThanFortyServersAreListed() {
        // Builds {"free":[...]} with 50 entries, each under an empty key: "0" from the initial
        // text plus 1 to 49 from the loop.
        StringBuilder servers = new StringBuilder("{\"free\":[{\"\":\"0\"}");
        for (int i = 1; i < 50; i++) {
            servers.append(",{\"\":\"").append(i).append("\"}");
        }
        MyApplication.appContext.getSharedPreferences("YXBwX3ZhbHVlcw==", Context.MODE_PRIVATE).edit()
                .putString("YXBwX2RldGFpbHM=", StringCipher.encrypt(AppSettingsHelper.connectActivity.getKey(1), servers + "]}")).commit();
        // A non-empty profile value is stored, unlike the test above, so the list comes from the
        // written data at once.
        networks().edit().putString("ZmlsZQ==", "stored").commit();
        ServerListsActivity activity = Robolectric.buildActivity(ServerListsActivity.class).setup().get();
        assertEquals(50, activity.lightListView.getAdapter().getCount());
    }

    @Test
    public void rowsShowSignalFlagAndTheStoredChoice() {
        String servers = "{\"free\":[{\"\":\"a\"},{\"\":\"b\"},{\"\":\"c\"},{\"\":\"d\"},{\"\":\"germany\"}]}";
        MyApplication.appContext.getSharedPreferences("YXBwX3ZhbHVlcw==", Context.MODE_PRIVATE).edit()
                .putString("YXBwX2RldGFpbHM=", StringCipher.encrypt(AppSettingsHelper.connectActivity.getKey(1), servers)).commit();
        networks().edit().putString("ZmlsZQ==", "stored").putString("aWQ=", "2").commit();
        ServerListsActivity activity = Robolectric.buildActivity(ServerListsActivity.class).setup().get();
        // Expected by position: rows 0 to 2 get signal levels 4, 3 and 2, and every later row gets
        // level 1; only the entry named germany gets its own flag.
        int[] signals = {R.drawable.ic_signal_4, R.drawable.ic_signal_3, R.drawable.ic_signal_2, R.drawable.ic_signal_1, R.drawable.ic_signal_1};
        int[] flags = {R.drawable.lg_default, R.drawable.lg_default, R.drawable.lg_default, R.drawable.lg_default, R.drawable.lg_germany};
        for (int i = 0; i < 5; i++) {
            View row = activity.lightListView.getAdapter().getView(i, null, activity.lightListView);
            assertEquals(signals[i], shadowOf(row.findViewById(R.id.iv_signal_strength).getBackground()).getCreatedFromResId());
            assertEquals(flags[i], shadowOf(((ImageView) row.findViewById(R.id.iv_flag)).getDrawable()).getCreatedFromResId());
            // Only row 2 is checked, matching the stored pick "2".
            assertEquals(i == 2, ((RadioButton) row.findViewById(R.id.checkbox_server)).isChecked());
        }
    }
}
