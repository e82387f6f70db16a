// Stand-in for an ad SDK value; not the real SDK.
package com.google.android.gms.internal.ads;

public class k0_2 {
}
