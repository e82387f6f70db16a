// Stand-in for the media extractor's closed-caption payload reader; not the real SDK.
package com.google.android.gms.internal.ads;

import y4.dt1;
import y4.k7_2;

public final class d8_2 {
    public static void e(long timeUs, k7_2 data, dt1[] outputs) {
    }
}
