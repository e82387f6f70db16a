package ui;

import android.util.Log;
import android.view.View;

import de.lormerix.vpn.AgentActivity.ConnectActivity;

/**
 * Ends the skeleton placeholder of the connected screen once the native ad loaded or failed.
 */
public class AdListenerCallback extends q3.b_2 {
    public final ConnectActivity activity;

    public AdListenerCallback(ConnectActivity connectActivity) {
        activity = connectActivity;
    }

    @Override
    public void e() {
        activity.skeletonLayout.a();
    }

    @Override
    public void c(q3.k_2 loadError) {
        // On failure the placeholder is also hidden. The success path leaves the layout visible.
        activity.skeletonLayout.a();
        activity.skeletonLayout.setVisibility(View.GONE);
        Log.e("NativeConnect", loadError.b);
    }
}
