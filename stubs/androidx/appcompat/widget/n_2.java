// Stand-in for the Flurry SDK's shared config holder (kept under its obfuscated name); not the real SDK.
package androidx.appcompat.widget;

import y2.AnalyticsLog;

public class n_2 {
    private static final n_2 INSTANCE = new n_2();

    /** The API key. */
    public String f;

    public static n_2 n() {
        return INSTANCE;
    }

    public void p() {
        AnalyticsLog.log(3, "n_2", "Analytics key not used: no analytics service");
    }
}
