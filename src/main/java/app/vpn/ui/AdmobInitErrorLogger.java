/*
 * Stateless shared callback: a() writes its argument's toString() to the error log, so a null
 * argument throws NullPointerException.
 */
package app.vpn.ui;

import android.util.Log;

public final class AdmobInitErrorLogger implements u3.c_2 {
    public static final AdmobInitErrorLogger instance = new AdmobInitErrorLogger();

    @Override
    public final void a(u3.b_2 initStatus) {
        Log.e("AdmobInit", initStatus.toString());
    }
}
