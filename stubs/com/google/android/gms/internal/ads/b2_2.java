// Stand-in for an ad SDK proto constant holder; not the real SDK.
package com.google.android.gms.internal.ads;

public class b2_2 {
    public static int y_3;
}
