// Stand-in for the ad SDK's interstitial ad (no ad network here); not the real SDK.
package y3;

import android.app.Activity;

import adcore.StandInAd;

public class a_2 extends StandInAd {
    /** Loads an interstitial; the outcome reaches the callback on the main looper. */
    public static void a(Activity activity, String adUnitId, q3.e_2 request, final b_2 callback) {
        loadFor(adUnitId, () -> callback.b(new a_2()), callback::a);
    }

    public void d(Activity activity) {
        present(activity, null);
    }
}
