/*
 * Opens the rewards screen when the speed-up view is tapped, using the held connected activity
 * both as the intent's context and as the activity that starts it.
 */
package ui;

import android.content.Intent;
import android.view.View;

import de.lormerix.vpn.AgentActivity.ConnectActivity;
import de.lormerix.vpn.AgentActivity.RewardsActivity;

public final class SpeedUpClickListener implements View.OnClickListener {
    public final ConnectActivity activity;

    public SpeedUpClickListener(ConnectActivity connectActivity) {
        activity = connectActivity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, RewardsActivity.class));
    }
}
