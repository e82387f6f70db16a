// Stand-in for an ad SDK listener; not the real SDK.
package y4;

import com.google.android.gms.internal.ads.k0_2;

public interface vo {
    void w2(k0_2 value);
}
