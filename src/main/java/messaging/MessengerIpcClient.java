/*
 * Keeps one process-wide client that sends each request through the current Connection and returns
 * that request's completion task. When the connection in queue refuses a request, a new Connection
 * on this client replaces it and takes the request. enqueue locks the instance, which guards queue
 * and state, while getInstance locks the class, which guards the singleton.
 */
package messaging;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.concurrent.GuardedBy;

public final class MessengerIpcClient {
    @GuardedBy("MessengerIpcClient.class")
    public static MessengerIpcClient instance;
    public final Context context;
    public final ScheduledExecutorService executor;
    @GuardedBy("this")
    public Connection queue;
    @GuardedBy("this")
    public int state;

    public MessengerIpcClient(Context context, ScheduledExecutorService executorService) {
        this.queue = new Connection(this);
        this.state = 1;
        this.executor = executorService;
        // Only the application context is kept, so a passed activity or service is not retained.
        this.context = context.getApplicationContext();
    }

    public final synchronized <T> m5.i_2<T> enqueue(Request<T> request) {
        if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
            Log.d("MessengerIpcClient", "Queueing " + request);
        }
        if (!this.queue.sendRequest(request)) {
            this.queue = new Connection(this);
            this.queue.sendRequest(request);
        }
        // Callers get the completion task whether or not the request has been sent yet.
        return request.completion.a;
    }

    public static synchronized MessengerIpcClient getInstance(Context context) {
        MessengerIpcClient messengerIpcClient;
        synchronized (MessengerIpcClient.class) {
            if (instance == null) {
                // One scheduled thread, created through u4.a_2 with the name MessengerIpcClient.
                // The wrapper hides the pool's configuration from callers. Later calls ignore
                // their context argument.
                instance = new MessengerIpcClient(context, Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new u4.a_2("MessengerIpcClient"))));
            }
            messengerIpcClient = instance;
        }
        return messengerIpcClient;
    }
}
