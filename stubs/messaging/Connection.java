// Stand-in for the messenger IPC client's service connection; not the real library.
package messaging;

import android.content.Intent;

public class Connection {
    private final MessengerIpcClient client;

    public Connection(MessengerIpcClient client) {
        this.client = client;
    }

    /** Accepts the request; it fails at once when no app on the device provides the Play-services messaging service. */
    public boolean sendRequest(Request request) {
        Intent intent = new Intent("com.google.android.c2dm.intent.REGISTER").setPackage("com.google.android.gms");
        if (client.context.getPackageManager().resolveService(intent, 0) == null) {
            request.completion.a.s(new IllegalStateException("Google Play services is not available"));
        } else {
            request.completion.a.s(new UnsupportedOperationException("Play-services IPC is not implemented"));
        }
        return true;
    }
}
