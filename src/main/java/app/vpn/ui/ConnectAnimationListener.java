/*
 * Holds a MainActivity and restarts that activity's animatorSet each time an animation this
 * listener is attached to ends, giving an endless pulse while the activity is not connected.
 */
package app.vpn.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import de.lormerix.vpn.AgentActivity.MainActivity;

public class ConnectAnimationListener extends AnimatorListenerAdapter {
    public final MainActivity activity;

    // Restarts the pulse animation until the VPN is connected
    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // The field is read on every end, so setting animatorSet to null stops the loop, and a
        // newly assigned set is the one restarted.
        if (activity.animatorSet == null || activity.isConnected()) {
            return;
        }
        activity.animatorSet.start();
    }

    public ConnectAnimationListener(MainActivity mainActivity) {
        activity = mainActivity;
    }
}
