package reconnect;

import app.vpn.ui.WaitConnectionTimer;

/**
 * Requests the connection to the server the timer's activity has just selected.
 */
public final class ReconnectRunnable implements Runnable {
    public final WaitConnectionTimer timer;

    public ReconnectRunnable(WaitConnectionTimer waitConnectionTimer) {
        timer = waitConnectionTimer;
    }

    @Override
    public void run() {
        // Reads the stored server when it runs, not when the runnable was created.
        timer.activity.requestConnection();
    }
}
