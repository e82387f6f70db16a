// Stand-in for the ad SDK's video controller; not the real SDK.
package y4;

import android.os.RemoteException;

public class vm {
    public un a;

    public void n1(un callbacks) throws RemoteException {
        this.a = callbacks;
    }
}
