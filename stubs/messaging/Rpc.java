// Stand-in for the Play-services messaging Rpc; not the real library.
package messaging;

import android.content.Context;
import android.os.Bundle;

public class Rpc {
    public static int counter;
    private final Context context;

    public Rpc(Context context) {
        this.context = context;
    }

    public m5.i_2<Bundle> send(Bundle bundle) {
        synchronized (Rpc.class) {
            counter++;
        }
        return MessengerIpcClient.getInstance(context).enqueue(new Request<Bundle>(bundle));
    }
}
