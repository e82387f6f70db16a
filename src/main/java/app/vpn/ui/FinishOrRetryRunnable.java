/*
 * One Runnable type serves two delayed actions, chosen by the constructor that built it. The mode
 * field decides how run casts target.
 */
package app.vpn.ui;

import android.app.Activity;

import de.lormerix.vpn.AgentActivity.ServerListsActivity;

/**
 * Mode 0 closes the given activity; mode 1 requests the server list once more.
 */
public final class FinishOrRetryRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public FinishOrRetryRunnable(Activity activity) {
        mode = 0;
        target = activity;
    }

    public FinishOrRetryRunnable(ServerListsActivity.ServerRequester serverRequester) {
        mode = 1;
        target = serverRequester;
    }

    @Override
    public void run() {
        switch (mode) {
        case 0:
            ((Activity) target).finish();
            break;
        // Only the two constructors set mode, so it is always 0 or 1. This branch therefore always
        // holds a ServerRequester.
        default:
            ((ServerListsActivity.ServerRequester) target).requestServers();
            break;
        }
    }
}
