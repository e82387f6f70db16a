/*
 * One listener class serves five buttons, picked by the mode fixed at construction: 0 restarts
 * MainActivity, 1 disconnects and cancels the wait countdown, 2 toggles between connecting and
 * disconnecting, 3 opens ConnectActivity, and any other mode closes a ServerListsActivity. The
 * target is stored as Object and cast per mode, so mode and constructor must match. The
 * ServerListsActivity constructor always sets mode 4, while passing 4 to the MainActivity
 * constructor makes the default branch throw ClassCastException.
 */
package app.vpn.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import app.ads.AppSettingsHelper;
import de.blinkt.openvpn.core.OpenVPNService;
import de.lormerix.vpn.AgentActivity.ConnectActivity;
import de.lormerix.vpn.AgentActivity.MainActivity;
import de.lormerix.vpn.AgentActivity.ServerListsActivity;
import de.lormerix.vpn.R;

import java.util.Objects;

public final class MainButtonClickListener implements View.OnClickListener {
    /**
     * Values other than 0 to 3 all take the default branch.
     */
    public final int mode;
    public final Object target;

    @Override
    public final void onClick(View v) {
        switch (mode) {
        case 0: {
            Activity activity = (MainActivity) target;
            // The finishing activity is still a valid Context, so it can launch the fresh
            // MainActivity that replaces it.
            activity.finish();
            activity.startActivity(new Intent(activity, MainActivity.class));
            break;
        }
        case 1: {
            MainActivity activity = (MainActivity) target;
            activity.disconnectVpn();
            // MainTaskRunnable mode 1 assigns countDownTimer in the same run that attaches this
            // listener to dismissButton, so it is set before that button can be clicked.
            activity.countDownTimer.cancel();
            break;
        }
        case 2: {
            MainActivity activity = (MainActivity) target;
            // Connected leads to the confirmation dialog in the else branch; otherwise a connect
            // attempt is considered.
            boolean connected = activity.isConnected();
            if (!connected) {
                // With no network, only a toast is shown and no state changes.
                if (!AppSettingsHelper.isNetworkConnected()) {
                    Toast.makeText(activity, "Check your internet connection!", Toast.LENGTH_SHORT).show();
                } else {
                    // A click while OpenVPNService.H equals WAIT, AUTH or RECONNECTING cancels the
                    // pending attempt instead of starting another: it disconnects and shows the
                    // disconnected UI.
                    String state = OpenVPNService.H;
                    boolean connecting = state.equals("WAIT")
                            || state.equals("AUTH")
                            || state.equals("RECONNECTING");
                    if (connecting) {
                        activity.disconnectVpn();
                        activity.showDisconnected();
                    } else {
                        // INVISIBLE keeps the layout space of the button.
                        activity.connectButtonLayout.setVisibility(View.INVISIBLE);
                        activity.powerOffAnimation.setVisibility(View.VISIBLE);
                        activity.powerOffAnimation.playAnimation();
                        activity.foxImage.setVisibility(View.GONE);
                        // requestConnection is called first, and InterstitialAdRunnable is posted
                        // 1500 ms later on this thread's looper.
                        activity.requestConnection();
                        new Handler().postDelayed(InterstitialAdRunnable.instance, 1500L);
                        // Pulse the status text while the connection is being set up
                        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(activity.centerText, "alpha",
                                1.0f, 0.3f);
                        // Both animators are stored on the activity, and each lasts 500 ms.
                        activity.secondaryAnimator = fadeOut;
                        fadeOut.setDuration(500);
                        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(activity.centerText, "alpha",
                                0.3f, 1.0f);
                        activity.primaryAnimator = fadeIn;
                        fadeIn.setDuration(500);
                        AnimatorSet animatorSet = new AnimatorSet();
                        // Assigned before the listener is added because ConnectAnimationListener
                        // restarts whatever activity.animatorSet holds, not the set it was added
                        // to.
                        activity.animatorSet = animatorSet;
                        // after() orders the fade from 1.0 to 0.3 first, then the fade from 0.3
                        // back to 1.0, so one cycle takes 1000 ms before ConnectAnimationListener
                        // restarts it.
                        animatorSet.play(activity.primaryAnimator).after(activity.secondaryAnimator);
                        activity.animatorSet.addListener(new ConnectAnimationListener(activity));
                        activity.animatorSet.start();
                        activity.centerText.setText(R.string.connecting);
                    }
                }
            } else {
                // Connected: a non-cancelable confirmation dialog from R.layout.disconnect is
                // shown instead of disconnecting at once.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setCancelable(false);
                View dialogView = activity.getLayoutInflater().inflate(R.layout.disconnect, null);
                builder.setView(dialogView);
                LinearLayout cancelButton = dialogView.findViewById(R.id.btn_cancel_disconnect);
                LinearLayout disconnectButton = dialogView.findViewById(R.id.btn_disconnect);
                AlertDialog dialog = builder.create();
                // terms_of_service is set to true whenever this dialog is built, before either
                // button is pressed.
                AppSettingsHelper.turbo.putBoolean2("terms_of_service", true);
                cancelButton.setOnClickListener(new CancelDisconnectClickListener(dialog));
                // DisconnectClickListener dismisses this dialog itself and performs the delayed
                // disconnect.
                disconnectButton.setOnClickListener(new DisconnectClickListener(activity, dialog));
                // Any exception from show() is printed and swallowed, so the click then has no
                // visible effect and the VPN stays connected.
                try {
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
        }
        case 3: {
            Activity activity = (MainActivity) target;
            Objects.requireNonNull(activity);
            activity.startActivity(new Intent(activity, ConnectActivity.class));
            break;
        }
        default: {
            Activity activity = (ServerListsActivity) target;
            activity.finish();
            // Uses the reverse of the slide that ReconnectClickListener and WaitConnectionTimer
            // use to open this list (in from right, out to left).
            activity.overridePendingTransition(R.anim.anim_slide_in_left,
                    R.anim.anim_slide_out_right);
            break;
        }
        }
    }

    /**
     * Intended for modes 0 to 3; any other value reaches the default branch and fails its
     * ServerListsActivity cast.
     */
    public MainButtonClickListener(MainActivity mainActivity, int i) {
        mode = i;
        target = mainActivity;
    }

    /**
     * Always mode 4, so the default branch, the only one that casts to ServerListsActivity, is
     * taken.
     */
    public MainButtonClickListener(ServerListsActivity serverListsActivity) {
        mode = 4;
        target = serverListsActivity;
    }
}
