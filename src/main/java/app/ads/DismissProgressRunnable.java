/*
 * Shared task that dismisses the progress dialog held in AppSettingsHelper, if one exists and is
 * still showing.
 */
package app.ads;

import android.app.ProgressDialog;

public final class DismissProgressRunnable implements Runnable {
    public static final DismissProgressRunnable instance = new DismissProgressRunnable();

    @Override
    public final void run() {
        ProgressDialog progressDialog = AppSettingsHelper.progressDialog;
        // The null and showing checks make repeated or late runs do nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            AppSettingsHelper.progressDialog.dismiss();
        }
    }
}
