// Stand-in for the Flurry SDK's logger; not the real SDK.
package y2;

import android.util.Log;

public class AnalyticsLog {
    public static boolean enabled = true;
    public static int level = Log.WARN;

    public static void log(int priority, String tag, String message) {
        if (enabled && priority >= level) {
            Log.println(priority, tag, message);
        }
    }
}
