// Stand-in for the ad SDK's NativeAd; not the real SDK.
package nativead;

public abstract class NativeAdHandle {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAdHandle ad);
    }
}
