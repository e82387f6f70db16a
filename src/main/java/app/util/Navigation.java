package app.util;

import de.lormerix.vpn.AgentActivity.MainActivity;

/**
 * Ends the connection once the exit interstitial is done with, back on the main screen.
 */
public final class Navigation {

    public static void navigateNow() {
        // Does nothing when currentActivity holds no main screen.
        MainActivity activity = (MainActivity) MainActivity.currentActivity;
        if (activity != null) {
            activity.disconnectVpn();
        }
    }
}
