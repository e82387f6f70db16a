// Stand-in for a media player holding its listeners; not the real SDK.
package com.google.android.gms.internal.ads;

import android.util.SparseArray;

import y4.gd0;

public class o2_2 {
    public final SparseArray<gd0> g = new SparseArray<>();
}
