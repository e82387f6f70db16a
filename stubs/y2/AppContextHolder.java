// Stand-in for the Flurry SDK's application context holder; not the real SDK.
package y2;

import android.content.Context;

public class AppContextHolder {
    public static Context context;
}
