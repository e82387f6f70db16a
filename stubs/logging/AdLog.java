// Stand-in for the ad SDK's internal logger; not the real SDK.
package logging;

import android.util.Log;

public class AdLog {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
