// Stand-in for the Flurry SDK's network helper; not the real SDK.
package y2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    /** The active network's type name (e.g. "WIFI"), or "" when it is unknown. */
    public static String getNetworkValue(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            String name = info == null ? null : info.getTypeName();
            return name == null ? "" : name;
        } catch (SecurityException e) {
            return "";
        }
    }
}
