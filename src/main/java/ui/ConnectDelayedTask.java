package ui;

import android.view.View;

import app.ads.AppSettingsHelper;

import de.lormerix.vpn.AgentActivity.ConnectActivity;

/**
 * Mode 0 leaves the connected screen. Mode 1 ends the look-up progress and counts this visit
 * towards the speed-up offer.
 */
public final class ConnectDelayedTask implements Runnable {
    public final ConnectActivity activity;
    public final int mode;

    public ConnectDelayedTask(ConnectActivity connectActivity, int mode) {
        activity = connectActivity;
        this.mode = mode;
    }

    @Override
    public void run() {
        // Any mode other than 0 takes this branch, so mode 1 and every unknown value both end the
        // progress and count a visit.
        switch (mode) {
        case 0:
            activity.finish();
            break;
        default:
            activity.ipProgressBar.setVisibility(View.GONE);
            activity.pingProgressBar.setVisibility(View.GONE);
            AppSettingsHelper.updateRewardCount(true);
            break;
        }
    }
}
