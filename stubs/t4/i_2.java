// Stand-in for Play-services platform version checks; not the real library.
package t4;

import android.os.Build;

public final class i_2 {
    /** True on Android 8.0 (API 26) and later. */
    public static boolean a() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
