package ui;

import android.content.DialogInterface;

import de.lormerix.vpn.AgentActivity.ConnectActivity;

/**
 * Closes the rate dialog so the user can rate on the screen's rating bar.
 */
public final class RateDialogClickListener implements DialogInterface.OnClickListener {
    public final ConnectActivity activity;

    public RateDialogClickListener(ConnectActivity connectActivity) {
        activity = connectActivity;
    }

    /**
     * Whatever button `which` names, this only closes the dialog; the rating itself is given on
     * the screen's rating bar.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
