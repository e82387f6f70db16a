// Stand-in for a media player listener event; not the real SDK.
package y4;

import messaging.Dispatcher;

public class yr1 implements Runnable {
    public yr1(Dispatcher dispatcher, Object listener, long time) {
    }

    @Override
    public void run() {
    }
}
