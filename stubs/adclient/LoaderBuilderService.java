// Stand-in for the ad SDK's remote native ad loader builder (no ad network here); not the real SDK.
package adclient;

import android.os.RemoteException;

import adcore.StandInAd;

public class LoaderBuilderService {
    private final String adUnitId;
    private NativeAdListenerWrapper nativeAdListener;
    private AdListenerWrapper adListener;

    public LoaderBuilderService(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void addNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException {
        nativeAdListener = listener;
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        adListener = listener;
    }

    /**
     * The loader's loadAd gives the native listener a NativeAdImpl and calls the AdListener's e()
     * for a usable unit id; otherwise it calls the AdListener's c(error).
     */
    public AdLoaderService build() throws RemoteException {
        final NativeAdListenerWrapper nativeListener = nativeAdListener;
        final AdListenerWrapper listener = adListener;
        return request -> StandInAd.loadFor(adUnitId, () -> {
            if (nativeListener != null) {
                nativeListener.listener.onNativeAdLoaded(new NativeAdImpl());
            }
            if (listener != null) {
                listener.listener.e();
            }
        }, error -> {
            if (listener != null) {
                listener.listener.c(error);
            }
        });
    }
}
