// Stand-in for the ad SDK's mediation listener; not the real SDK.
package y4;

import android.os.RemoteException;

public interface lw {
    void R3(Object error) throws RemoteException;

    void Z3(int code, String message) throws RemoteException;

    void m0(int code) throws RemoteException;
}
