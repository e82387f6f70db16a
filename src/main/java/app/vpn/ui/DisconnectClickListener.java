/*
 * Handles the disconnect button of the confirmation dialog built by MainButtonClickListener mode
 * 2. It dismisses that dialog and may start loading an interstitial through the shared
 * InterstitialAds, throttled to once per stored second. It then shows a non-cancelable progress
 * dialog and disconnects the VPN 10 seconds later. The delayed disconnect runs only if the static
 * MainActivity.progressDialog is still showing, so dismissing that dialog earlier cancels it.
 */
package app.vpn.ui;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import app.ads.AppSettingsHelper;
import app.ads.InterstitialAds;
import app.ads.ThirdInterstitialLoadCallback;
import de.lormerix.vpn.AgentActivity.MainActivity;

import java.util.Objects;

public class DisconnectClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AlertDialog dialog;

    public DisconnectClickListener(MainActivity mainActivity, AlertDialog alertDialog) {
        activity = mainActivity;
        dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        InterstitialAds interstitialAds = AppSettingsHelper.pendingCallback;
        // Throws NullPointerException when no InterstitialAds is registered in
        // AppSettingsHelper.pendingCallback, before the progress dialog appears.
        Objects.requireNonNull(interstitialAds);
        // Load the exit interstitial at most once per second
        if (AppSettingsHelper.turbo.preferences.getBoolean("admob_after_exit", false) && !AppSettingsHelper.getAdmobInterstitialId(true).isEmpty()) {
            if (AppSettingsHelper.turbo.preferences.getInt("currentSecLoad3", 0) != AppSettingsHelper.getCurrentSecond()) {
                // The second is stored before the load starts, so a second click within the same
                // second skips loading; two clicks at second 17 load once.
                AppSettingsHelper.turbo.putInt2("currentSecLoad3", AppSettingsHelper.getCurrentSecond());
                InterstitialAds.isLoadingThird = true;
                q3.e_2.a_2 requestBuilder = new q3.e_2.a_2();
                q3.e_2 adRequest = new q3.e_2(requestBuilder);
                // The request comes from an empty builder and is loaded on the activity held by
                // InterstitialAds, not on this listener's activity.
                y3.a_2.a(interstitialAds.activity, AppSettingsHelper.getAdmobInterstitialId(false), adRequest, new ThirdInterstitialLoadCallback(interstitialAds));
            }
        }
        // Kept in a static field so the delayed runnable below finds and dismisses this same
        // dialog.
        MainActivity.progressDialog = new ProgressDialog(activity);
        MainActivity.progressDialog.setCancelable(false);
        MainActivity.progressDialog.setMessage("Disconnecting...");
        MainActivity.progressDialog.show();
        // new Handler() binds to the calling thread's looper, the UI thread for a click, so run()
        // executes there after 10000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ProgressDialog progressDialog = MainActivity.progressDialog;
                // If the dialog is gone or already dismissed, the delayed disconnect is dropped.
                if (progressDialog == null || !progressDialog.isShowing()) {
                    return;
                }
                MainActivity.progressDialog.dismiss();
                activity.disconnectVpn();
            }
        }, 10000L);
    }
}
