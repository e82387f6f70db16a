// Stand-in for the ad SDK's native ad listener wrapper; not the real SDK.
package adclient;

import nativead.NativeAdHandle;

public class NativeAdListenerWrapper {
    public final NativeAdHandle.OnNativeAdLoadedListener listener;

    public NativeAdListenerWrapper(NativeAdHandle.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
