// Stand-in for the ad SDK's loader used when building the real one failed; not the real SDK.
package adclient;

import android.util.Log;

public class FallbackLoaderService implements AdLoaderService {
    public FallbackLoaderService(FallbackLoaderStub stub) {
    }

    /** No loader could be built, so no ad is loaded. */
    @Override
    public void loadAd(RequestData request) {
        Log.w("Ads", "No ad loader available; the ad is not loaded");
    }
}
