/*
 * Runs once the splash stage ends on the current MainActivity. It shows the terms dialog until the
 * terms preference is set, and swaps the splash view for the main layout. At most once per day of
 * the month, it also picks an encrypted backup address and requests it through Volley. The address
 * comes from, in order: the stored backup preference if it decrypts to a valid URL, another stored
 * preference, or a built-in ciphertext. Nothing runs if there is no current activity.
 */
package app.ads;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.net.ResponseListener;
import crypto.StringCipher;
import app.vpn.ui.DismissDialogClickListener;

import backup.AuthStringRequest;
import backup.VolleyErrorLogger;

import de.lormerix.vpn.AgentActivity.MainActivity;
import de.lormerix.vpn.MyApplication;
import de.lormerix.vpn.R;
import de.lormerix.vpn.appUtils.Turbo;

public final class SplashStartupTask implements Runnable {
    public static final SplashStartupTask instance = new SplashStartupTask();

    @Override
    public final void run() {
        Turbo turbo = AppSettingsHelper.turbo;
        final var activity = MainActivity.currentActivity;
        if (activity != null) {
            if (turbo.preferences.getBoolean("terms_of_service", false)) {

            } else {

                // The dialog cannot be cancelled, so it closes only through the agree button's
                // listener.
                var builder = new AlertDialog.Builder(activity);
                builder.setCancelable(false);
                var layout = activity.getLayoutInflater().inflate(R.layout.terms, null);
                builder.setView(layout);
                var agreeButton = layout.findViewById(R.id.btn_agree);
                var alertDialog = builder.create();
                agreeButton.setOnClickListener(new DismissDialogClickListener(alertDialog));
                TextView terms = layout.findViewById(R.id.txt_terms);
                terms.setClickable(true);
                terms.setMovementMethod(LinkMovementMethod.getInstance());
                terms.setText(Html.fromHtml("by using application you agree the <a href='https://pages.example/app/terms.html'> Terms of service</a> and <a href='https://pages.example/app/privacy.html'> privacy policy</a>"));
                // The terms text uses clickable HTML links, which need LinkMovementMethod to
                // respond to taps.
                alertDialog.show();
            }
            // The main layout is revealed whether or not the terms dialog is showing, and the
            // dialog stays on top of it.
            activity.findViewById(R.id.layout_main).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.splash_layout).setVisibility(View.GONE);

            // Download the server backup at most once per day
            if (turbo.preferences.getInt("current_day_backup_download", 0) != AppSettingsHelper.getCurrentDayOfMonth()) {
                // The day is saved before the request is sent, so a failed download is not retried
                // that day. For example, with 14 stored, running on the 15th downloads and stores
                // 15.
                turbo.putInt2("current_day_backup_download", AppSettingsHelper.getCurrentDayOfMonth());
                var key = AppSettingsHelper.connectActivity.getKey(1);
                var backupUrl = "";

                if (!turbo.preferences.getString("Y29uZmlnX3NlcnZlcnNfYmFja3Vw", "").isEmpty()
                        && URLUtil.isValidUrl(String.valueOf(StringCipher.decrypt( AppSettingsHelper.connectActivity.getKey(1), turbo.preferences.getString("Y29uZmlnX3NlcnZlcnNfYmFja3Vw", "")))))   {
                    Log.e("TestRequest6", "listen");
                    // The encrypted form is kept here. Decryption happens once, below, with the
                    // same key.
                    backupUrl = turbo.preferences.getString("Y29uZmlnX3NlcnZlcnNfYmFja3Vw", "");
                } else {
                    if (turbo.preferences.getString(StringCipher.decode("bG9jYWxob3N0MjA="), "").isEmpty()) {
                        backupUrl = "NmVjM2E3OTQwYTFmZDRkOVgMA74E9pVf2hvRV4Opms58NGWeEbm78l+u73RBJweOtqavgCjPvp+0SIHXj+7S/4rIL/+jiljKslSJp7REMUU=";
                    } else {
                        backupUrl = turbo.preferences.getString(StringCipher.decode("bG9jYWxob3N0MjA="), "");
                    }
                }


                // String.valueOf turns a null decrypt result into the text "null" instead of
                // throwing.
                var requestUrl = String.valueOf(StringCipher.decrypt(key, backupUrl));
                AuthStringRequest backupRequest = new AuthStringRequest(com.android.volley.Request.Method.GET,
                        requestUrl,
                        ResponseListener.instance, VolleyErrorLogger.INSTANCE);

                // A new request queue is created for this single request. ResponseListener handles
                // the reply and VolleyErrorLogger handles errors.
                com.android.volley.toolbox.Volley.newRequestQueue(MyApplication.appContext).add(backupRequest);
            }


        }
    }
}
