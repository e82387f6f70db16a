// Stand-in for the ad SDK's log helper; not the real SDK.
package x3;

import android.util.Log;

public final class r0_2 {
    public static void a(String message) {
        Log.d("Ads", message);
    }

    public static void d(String message) {
        Log.w("Ads", message);
    }

    public static void g(String message, Throwable th) {
        Log.e("Ads", message, th);
    }
}
