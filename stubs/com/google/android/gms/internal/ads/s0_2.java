// Stand-in for the ad SDK's JS engine loader; not the real SDK.
package com.google.android.gms.internal.ads;

import y4.jv;

public class s0_2 {
    public final Object a = new Object();
    public int g;
    public jv f;
}
