package connector;

import android.os.Handler;

import app.vpn.ui.MainTaskRunnable;

import de.blinkt.openvpn.core.OpenVPNService;
import de.lormerix.vpn.AgentActivity.MainActivity;

/**
 * Hands a profile and its credentials to the VPN engine, shows the country it connects to, and
 * starts the wait for the connection.
 */
public final class ServerConnector {

    public static void connect(MainActivity activity, String server, String country, String username, String password) {
        activity.cityName.setText(country);
        OpenVPNService.startVpn(activity, server, username, password);
        // One second after the engine starts, the main task runs in mode 1 on the calling thread's
        // looper.
        new Handler().postDelayed(new MainTaskRunnable(activity, 1), 1000L);
    }
}
