/*
 * Stateless shared callback: a() logs its argument at error level through String.valueOf, so a
 * null argument logs as the text null.
 */
package app.vpn.ui;

import android.util.Log;

public final class AdmobInitLogger implements u3.c_2 {
    public static final AdmobInitLogger instance = new AdmobInitLogger();

    @Override
    public final void a(u3.b_2 initStatus) {
        Log.e("AdmobInit", String.valueOf(initStatus));
    }
}
