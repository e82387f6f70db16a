/*
 * A click listener that only dismisses the dialog it was built with. Nothing else changes, so the
 * VPN state stays as it was.
 */
package app.vpn.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Closes the disconnect dialog and keeps the connection.
 */
public class CancelDisconnectClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public CancelDisconnectClickListener(AlertDialog alertDialog) {
        dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
