// Stand-in for the ad SDK's interstitial loading entry point; not the real SDK.
package interstitial;

import android.app.Activity;

import adloading.LoadRequest;

public class InterstitialLoader {
    /** Same as y3.a_2.a: the outcome reaches the callback on the main looper. */
    public static void load(Activity activity, String adUnitId, LoadRequest request, y3.b_2 callback) {
        y3.a_2.a(activity, adUnitId, new q3.e_2(new q3.e_2.a_2()), callback);
    }
}
