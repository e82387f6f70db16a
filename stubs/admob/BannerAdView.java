// Stand-in for the ad SDK's AdView (no ad network here); not the real SDK.
package admob;

import android.content.Context;

public class BannerAdView extends com.google.android.gms.ads.b_2 {
    public BannerAdView(Context context) {
        super(context);
    }
}
