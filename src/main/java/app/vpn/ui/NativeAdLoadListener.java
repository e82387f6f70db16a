/*
 * Listener bound to MainActivity: both e() and the error callback c() call a() on skeletonLayout
 * and hide it, c() also logs loadError.b, and t() does nothing.
 */
package app.vpn.ui;

import android.util.Log;
import android.view.View;

import de.lormerix.vpn.AgentActivity.MainActivity;

public class NativeAdLoadListener extends q3.b_2 {
    public final MainActivity activity;

    public NativeAdLoadListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void t() {
    }

    @Override
    public void e() {
        activity.skeletonLayout.a();
        activity.skeletonLayout.setVisibility(View.GONE);
    }

    @Override
    public void c(q3.k_2 loadError) {
        activity.skeletonLayout.a();
        activity.skeletonLayout.setVisibility(View.GONE);
        Log.e("NativeLoaderr", loadError.b);
    }
}
