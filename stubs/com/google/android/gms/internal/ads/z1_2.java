// Stand-in for an ad SDK proto constant holder; not the real SDK.
package com.google.android.gms.internal.ads;

public class z1_2 {
    public static int z;
}
