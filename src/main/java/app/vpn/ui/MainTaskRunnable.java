/*
 * Runnable whose mode picks one task on MainActivity. Mode 0 swaps a splash that is still visible
 * for the main layout and may show a Loading servers dialog while calling
 * AppSettingsHelper.requestUrl. Mode 1 arms the 15-second WaitConnectionTimer and wires the quick
 * reconnect prompt's buttons. Mode 2 and every other value call requestConnection;
 * ReconnectClickListener posts mode 3 this way. Mode 0 throttles through two preference keys:
 * checkServerContentIsSuccess skips the load when it matches the current or previous minute, and
 * processFiles allows one load per clock hour.
 */
package app.vpn.ui;

import android.app.ProgressDialog;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import app.ads.AppSettingsHelper;
import app.ads.DismissProgressRunnable;
import de.lormerix.vpn.AgentActivity.MainActivity;
import de.lormerix.vpn.R;

import java.util.Calendar;
import java.util.Objects;

public final class MainTaskRunnable implements Runnable {
    public final int mode;
    public final MainActivity activity;

    @Override
    public final void run() {
        switch (mode) {
        case 0: {
            // The field must be set, but the visibility test is on the view looked up by
            // R.id.splash_layout, so only a splash still on screen is replaced.
            if (activity.splashLayout != null) {
                if (activity.findViewById(R.id.splash_layout).getVisibility() == View.VISIBLE) {
                    activity.mainLayout.setVisibility(View.VISIBLE);
                    activity.splashLayout.setVisibility(View.GONE);
                    Log.e("Splash", "forceShow");
                    int checkServerContentIsSuccess = AppSettingsHelper.turbo.preferences
                            .getInt("checkServerContentIsSuccess", 0);
                    // With a stored value of 41, minutes 41 and 42 count as recent and skip the
                    // load, while minute 43 proceeds.
                    boolean recentlyChecked = checkServerContentIsSuccess == AppSettingsHelper.getCurrentMinute()
                            || checkServerContentIsSuccess
                                    + 1 == AppSettingsHelper.getCurrentMinute();
                    if (!recentlyChecked) {
                        Log.e("progressFiles", "listen");
                        // Reload the server files at most once per hour of the clock
                        if (AppSettingsHelper.turbo.preferences.getInt("processFiles", 0) != Calendar
                                .getInstance().get(Calendar.HOUR_OF_DAY)) {
                            // The hour (0–23) is stored before loading, so repeat runs within the
                            // same hour skip.
                            AppSettingsHelper.turbo.putInt2("processFiles",
                                    Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
                            Log.e("progressFiles", "Go");
                            // The dialog is created on the current activity, and again once
                            // another activity has become the current one.
                            if (AppSettingsHelper.progressDialog == null
                                    || AppSettingsHelper.progressDialog.getOwnerActivity() != MainActivity.currentActivity) {
                                AppSettingsHelper.progressDialog = new ProgressDialog(
                                        MainActivity.currentActivity);
                                AppSettingsHelper.progressDialog.setOwnerActivity(MainActivity.currentActivity);
                            }
                            // The dialog cannot be cancelled by the user;
                            // DismissProgressRunnable.instance is posted 10000 ms later on this
                            // thread's looper.
                            AppSettingsHelper.progressDialog.setMessage("Loading servers...");
                            AppSettingsHelper.progressDialog.setCancelable(false);
                            AppSettingsHelper.progressDialog.show();
                            new Handler().postDelayed(DismissProgressRunnable.instance,
                                    10000);
                            AppSettingsHelper.requestUrl(
                                    "M2UzOWEwYTZlNDIxNjUwNOePoCDu0O1GyV7NoOWgSNJ/UPVdidznzLc8+qkG8+up5SyK8U1m757k9HF7Wm6D/2IAKbf85X2UOK3NZmCNHTcjPsgYFHOeZ3GQUEPEkli0",
                                    true);
                        }
                    } else {
                        Log.e("ProcessFile", "not need");
                    }
                }
            }
            break;
        }
        case 1: {

            Objects.requireNonNull(activity);
            Log.e("WaitServerResponse", "1");
            // No new timer is started if already connected or a countdown is running; onTick sets
            // waitTimerRunning.
            if (activity.waitTimerRunning || activity.isConnected()) {
                // Hides the quick reconnect prompt so no countdown UI is left showing.
                activity.quickDialogLayout.setVisibility(View.GONE);
                activity.quickDialogArrow.setVisibility(View.GONE);
            } else {
                // dismissButton gets MainButtonClickListener mode 1, which disconnects and cancels
                // the timer created below; restartText gets ReconnectClickListener mode 0 for an
                // immediate retry.
                activity.dismissButton
                        .setOnClickListener(new MainButtonClickListener(activity, 1));
                activity.restartText
                        .setOnClickListener(new ReconnectClickListener(activity, 0));
                Log.e("WaitServerResponse", "2");
                // Stored in countDownTimer so MainButtonClickListener mode 1 can cancel it; with
                // 1000 ms ticks over 15000 ms, the prompt appears once fewer than 9 whole seconds
                // remain.
                activity.countDownTimer = new WaitConnectionTimer(activity, 15000L, 1000L).start();
            }
            break;
        }
        case 2: {
            // Modes 2 and all others share this behaviour.
            activity.requestConnection();
            break;
        }
        default: {
            activity.requestConnection();
            break;
        }
        }
    }

    public MainTaskRunnable(MainActivity mainActivity, int i) {
        mode = i;
        activity = mainActivity;
    }
}
