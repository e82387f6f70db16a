// Stand-in for the ad SDK's remote native ad loader; not the real SDK.
package adclient;

import android.os.RemoteException;

public interface AdLoaderService {
    void loadAd(RequestData request) throws RemoteException;
}
