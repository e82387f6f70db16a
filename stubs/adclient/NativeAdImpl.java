// Stand-in for the ad SDK's native ad; not the real SDK.
package adclient;

import android.os.RemoteException;

import nativead.NativeAdHandle;

public class NativeAdImpl extends NativeAdHandle {
    public final Delegate delegate = new Delegate();

    public static class Delegate {
        /** Nothing is held, so nothing is released. */
        public void destroy() throws RemoteException {
        }
    }
}
