// Stand-in for an ad SDK background task; not the real SDK.
package y4;

import messaging.Dispatcher;

public class zm0 implements Runnable {
    public zm0(Dispatcher dispatcher) {
    }

    @Override
    public void run() {
    }
}
