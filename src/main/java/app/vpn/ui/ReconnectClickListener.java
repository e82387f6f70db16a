/*
 * Click listener with two modes: 0 is the immediate retry on the quick reconnect prompt, and any
 * other value opens ServerListsActivity with a right-to-left slide. Mode 0 shares its prompt reset
 * and its failure counter, keyed by the trimmed city name, with WaitConnectionTimer.onFinish.
 * Unlike that method, it tries the backup server before looking at the counter.
 */
package app.vpn.ui;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import app.ads.AppSettingsHelper;
import backup.BackupServerSettings;
import crypto.StringCipher;
import connector.ServerConnector;
import de.lormerix.vpn.AgentActivity.MainActivity;
import de.lormerix.vpn.AgentActivity.ServerListsActivity;
import de.lormerix.vpn.R;

import java.util.Objects;

public final class ReconnectClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    @Override
    public final void onClick(View v) {
        switch (mode) {
        case 0: {
            // The quick reconnect prompt is hidden before any retry.
            activity.quickDialogLayout.setVisibility(View.GONE);
            activity.quickDialogArrow.setVisibility(View.GONE);
            activity.restartText.setText("RECONNECT");
            // Clearing the flag lets MainTaskRunnable mode 1 start a new countdown later.
            activity.waitTimerRunning = false;
            // When already connected, only the prompt is reset.
            if (activity.isConnected())
                break;
            try {
                activity.disconnectVpn();
                // The counter key is the displayed city text, so each city counts its own
                // failures; a stored 2 becomes 3.
                String cityName = activity.cityName.getText().toString().trim();
                AppSettingsHelper.turbo.putInt2(cityName, 1 + AppSettingsHelper.turbo.getInt(cityName));
                // A configured backend server wins regardless of the count, and the counter is not
                // reset on this path.
                if (!BackupServerSettings.getBackendServer().isEmpty()) {
                    // Server, username and password are each decrypted with the key from
                    // updateConnectionInfo(2).
                    String server = String.valueOf(
                            StringCipher.decrypt(AppSettingsHelper.connectActivity.updateConnectionInfo(2),
                                    BackupServerSettings.getBackendServer()));
                    String username = String.valueOf(
                            StringCipher.decrypt(AppSettingsHelper.connectActivity.updateConnectionInfo(2),
                                    BackupServerSettings.getBackendUsername()));
                    String password = String.valueOf(
                            StringCipher.decrypt(AppSettingsHelper.connectActivity.updateConnectionInfo(2),
                                    BackupServerSettings.getBackendPassword()));
                    // Connects with the fixed country label USA.
                    ServerConnector.connect(activity, server, "USA", username, password);
                    Toast.makeText(activity, "Connecting to backup Server...", Toast.LENGTH_LONG).show();
                    return;
                }
                // After the increment, counts of 1 or 2 retry another server; 3 or more fall
                // through to the reset and the server list.
                if (AppSettingsHelper.turbo.preferences.getInt(cityName, 0) <= 2) {
                    Toast.makeText(activity, "Connecting to another Server....", Toast.LENGTH_LONG).show();
                    // The network config is saved before MainTaskRunnable mode 3 calls
                    // requestConnection 200 ms later.
                    activity.networkConfigStore.saveNetworkConfig();
                    new Handler().postDelayed(new MainTaskRunnable(activity, 3), 200L);
                    return;
                }
                // Reset so the next series of attempts for this city starts from 0.
                AppSettingsHelper.turbo.putInt2(cityName, 0);
                activity.startActivity(new Intent(activity, ServerListsActivity.class));
                activity.overridePendingTransition(R.anim.anim_slide_in_right,
                        R.anim.anim_slide_out_left);
                Toast.makeText(activity, "Please Select Another Server", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                // Any exception in the retry path is printed and swallowed, leaving the prompt
                // hidden.
                e.printStackTrace();
            }
            break;
        }
        default: {
            Objects.requireNonNull(activity);
            activity.startActivity(new Intent(activity, ServerListsActivity.class));
            activity.overridePendingTransition(R.anim.anim_slide_in_right,
                    R.anim.anim_slide_out_left);
            break;
        }
        }
    }

    public ReconnectClickListener(MainActivity mainActivity, int i) {
        mode = i;
        activity = mainActivity;
    }
}
