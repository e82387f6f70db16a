// Stand-in for the messenger IPC client's request (payload plus completion source); not the real library.
package messaging;

import android.os.Bundle;

public class Request<T> {
    public final m5.j_2<T> completion = new m5.j_2<>();
    public final Bundle data;

    public Request(Bundle data) {
        this.data = data;
    }
}
