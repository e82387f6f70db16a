// Stand-in for the ad SDK's mediation load callback; not the real SDK.
package com.google.android.gms.ads.mediation;

public interface b_2 {
    void m(q3.a_2 error);
}
