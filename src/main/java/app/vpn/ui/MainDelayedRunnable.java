/*
 * Runnable whose constructor mode picks one action on the held MainActivity: 0 starts
 * ConnectActivity, and any other value calls requestConnection. The activity reference is held
 * until the runnable runs.
 */
package app.vpn.ui;

import android.content.Intent;

import de.lormerix.vpn.AgentActivity.ConnectActivity;
import de.lormerix.vpn.AgentActivity.MainActivity;

import java.util.Objects;

public final class MainDelayedRunnable implements Runnable {
    public final int mode;
    public final MainActivity activity;

    @Override
    public final void run() {
        switch (mode) {
        case 0: {
            Objects.requireNonNull(activity);
            activity.startActivity(new Intent(activity, ConnectActivity.class));
            break;
        }
        default: {
            activity.requestConnection();
            break;
        }
        }
    }

    public MainDelayedRunnable(MainActivity mainActivity, int i) {
        mode = i;
        activity = mainActivity;
    }
}
