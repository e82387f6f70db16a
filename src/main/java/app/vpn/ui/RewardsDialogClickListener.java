/*
 * Dialog button listener whose behaviour is fixed by the constructor used. The RewardsActivity
 * constructor sets mode 0, which only finishes that activity. The Activity constructor sets mode
 * 1, which finishes the given activity, sets session_rewards to false and starts RewardsActivity.
 * The button index argument is ignored.
 */
package app.vpn.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import app.ads.AppSettingsHelper;
import de.lormerix.vpn.AgentActivity.RewardsActivity;

public final class RewardsDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
        case 0: {
            RewardsActivity rewardsActivity = (RewardsActivity) target;
            rewardsActivity.finish();
            break;
        }
        default: {
            Activity activity = (Activity) target;
            // Finishing first still works, because the finishing activity remains a usable Context
            // for startActivity.
            activity.finish();
            AppSettingsHelper.turbo.putBoolean2("session_rewards", false);
            activity.startActivity(new Intent(activity, RewardsActivity.class));
            break;
        }
        }
    }

    /**
     * Overloads resolve on the static type, so a RewardsActivity passed through an Activity
     * reference gets this constructor and mode 1.
     */
    public RewardsDialogClickListener(Activity activity) {
        mode = 1;
        target = activity;
    }

    public RewardsDialogClickListener(RewardsActivity rewardsActivity) {
        mode = 0;
        target = rewardsActivity;
    }
}
