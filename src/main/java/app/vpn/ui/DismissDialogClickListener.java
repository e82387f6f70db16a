/*
 * Closes the dialog fixed at construction and then stores true under terms_of_service through
 * AppSettingsHelper.turbo, whichever dialog this listener is bound to.
 */
package app.vpn.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import app.ads.AppSettingsHelper;

public class DismissDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogClickListener(AlertDialog alertDialog) {
        dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        AppSettingsHelper.turbo.putBoolean2("terms_of_service", true);
    }
}
