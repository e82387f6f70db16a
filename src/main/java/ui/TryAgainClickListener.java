/*
 * Dismisses the dialog, then runs a new reward load for the rewards screen on the calling thread,
 * so the retry starts before onClick returns.
 */
package ui;

import android.content.DialogInterface;

import de.lormerix.vpn.AgentActivity.RewardsActivity;

import tasks.RewardLoadRunnable;

public final class TryAgainClickListener implements DialogInterface.OnClickListener {
    public final RewardsActivity activity;

    public TryAgainClickListener(RewardsActivity rewardsActivity) {
        activity = rewardsActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        new RewardLoadRunnable(activity).run();
    }
}
