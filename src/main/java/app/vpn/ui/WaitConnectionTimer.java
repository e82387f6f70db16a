/*
 * Countdown that waits for MainActivity to report a connection. Each tick marks the wait as
 * running and stops everything once connected; with fewer than 9 whole seconds left, it reveals
 * the quick reconnect prompt with the count. When the countdown finishes without a connection, it
 * disconnects and bumps the failure counter kept under the trimmed city name. It then retries
 * another server through ReconnectRunnable or, after more than two failures, uses the backup
 * server or opens the server list and resets the counter. MainTaskRunnable mode 1 creates it with
 * 15000 ms and 1000 ms ticks.
 */
package app.vpn.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.ads.AppSettingsHelper;
import backup.BackupServerSettings;
import crypto.StringCipher;
import connector.ServerConnector;
import de.lormerix.vpn.AgentActivity.MainActivity;
import de.lormerix.vpn.AgentActivity.ServerListsActivity;
import de.lormerix.vpn.R;
import reconnect.ReconnectRunnable;

public class WaitConnectionTimer extends CountDownTimer {
    public final MainActivity activity;

    public WaitConnectionTimer(MainActivity mainActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        activity = mainActivity;
    }

    @Override
    public void onFinish() {
        // The prompt is hidden and the flag cleared before the connected check, so a late success
        // leaves no stale prompt either.
        activity.quickDialogLayout.setVisibility(View.GONE);
        activity.quickDialogArrow.setVisibility(View.GONE);
        activity.restartText.setText("RECONNECT");
        activity.waitTimerRunning = false;
        if (activity.isConnected()) {
            return;
        }
        try {
            activity.disconnectVpn();
            String cityName = activity.cityName.getText().toString().trim();
            // A count of 2 becomes 3, which exceeds 2 and takes the branch below; 1 becomes 2 and
            // retries another server.
            AppSettingsHelper.turbo.putInt2(cityName, AppSettingsHelper.turbo.getInt(cityName) + 1);
            // After more than two failed attempts, use the backup server or let the user pick another one
            if (AppSettingsHelper.turbo.preferences.getInt(cityName, 0) > 2) {
                // Unlike ReconnectClickListener mode 0, the backup server is tried only past the
                // threshold, and the counter is reset on both sub-branches.
                if (!BackupServerSettings.getBackendServer().isEmpty()) {
                    // Credentials are decrypted with the key from updateConnectionInfo(2), and the
                    // connection uses the fixed country label USA.
                    String server = String.valueOf(StringCipher.decrypt(AppSettingsHelper.connectActivity.updateConnectionInfo(2),
                            BackupServerSettings.getBackendServer()));
                    String username = String.valueOf(StringCipher.decrypt(AppSettingsHelper.connectActivity.updateConnectionInfo(2),
                            BackupServerSettings.getBackendUsername()));
                    ServerConnector.connect(activity, server, "USA", username, String.valueOf(StringCipher.decrypt(AppSettingsHelper.connectActivity.updateConnectionInfo(2),
                            BackupServerSettings.getBackendPassword())));
                    Toast.makeText(activity, "Connecting to backup Server...", Toast.LENGTH_LONG).show();
                } else {
                    activity.startActivity(new Intent(activity, ServerListsActivity.class));
                    activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                    Toast.makeText(activity, "Please Select Another Server", Toast.LENGTH_LONG).show();
                }
                AppSettingsHelper.turbo.putInt2(cityName, 0);
                return;
            }
            Toast.makeText(activity, "Connecting to another Server....", Toast.LENGTH_LONG).show();
            // The network config is saved before ReconnectRunnable runs 200 ms later with this
            // timer.
            activity.networkConfigStore.saveNetworkConfig();
            new Handler().postDelayed(new ReconnectRunnable(this), 200L);
        } catch (Exception e) {
            // Failures are printed and swallowed, and the prompt stays hidden.
            e.printStackTrace();
        }
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onTick(long millisUntilFinished) {
        Log.e("WaitConnectionTimer", "seconds remaining: " + millisUntilFinished / 1000);
        // Set on every tick, so MainTaskRunnable mode 1 sees a running countdown and does not
        // start a second one.
        activity.waitTimerRunning = true;
        if (activity.isConnected()) {
            activity.quickDialogLayout.setVisibility(View.GONE);
            activity.quickDialogArrow.setVisibility(View.GONE);
            activity.waitTimerRunning = false;
            // Cancelling from inside onTick stops later ticks, and onFinish is not called.
            cancel();
            return;
        }
        // Integer division rounds down: 9500 ms gives 9 and keeps the prompt hidden, while 8500 ms
        // gives 8 and shows "8  RECONNECT".
        long secondsLeft = millisUntilFinished / 1000;
        if (secondsLeft < 9) {
            activity.quickDialogLayout.setVisibility(View.VISIBLE);
            activity.quickDialogArrow.setVisibility(View.VISIBLE);
            activity.restartText.setText(secondsLeft + "  RECONNECT");
        }
    }
}
