// Stand-in for the OpenVPN engine (the device's VPN service); not the real library. It opens no
// tunnel: it reads the profile's "remote host port" line and reports CONNECTED once that remote
// accepts a TCP connection, otherwise it keeps waiting.
package de.blinkt.openvpn.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.InetSocketAddress;
import java.net.Socket;

public class OpenVPNService {
    /** Whether the engine runs. */
    public static volatile boolean G;
    /** The engine's state: NOPROCESS, WAIT, AUTH, RECONNECTING or CONNECTED. */
    public static volatile String H = "NOPROCESS";
    /** Told on the main thread whenever the state changes. */
    public static Runnable stateListener;

    private static int session;

    public static synchronized void startVpn(Context context, String profile, String username, String password) {
        final int mySession = ++session;
        G = true;
        setState("WAIT", mySession);
        new Thread(() -> {
            String[] remote = findRemote(profile);
            if (remote == null) {
                return;
            }
            setState("AUTH", mySession);
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(remote[1], Integer.parseInt(remote[2])), 5000);
                setState("CONNECTED", mySession);
            } catch (Exception e) {
                setState("WAIT", mySession);
            }
        }, "openvpn-standin").start();
    }

    public static synchronized void stopVpn() {
        session++;
        G = false;
        H = "NOPROCESS";
        notifyListener();
    }

    private static synchronized void setState(String state, int mySession) {
        if (mySession == session) {
            H = state;
            notifyListener();
        }
    }

    private static void notifyListener() {
        Runnable listener = stateListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener);
        }
    }

    private static String[] findRemote(String profile) {
        if (profile == null) {
            return null;
        }
        for (String line : profile.split("\n")) {
            String[] parts = line.trim().split("\\s+");
            if (parts.length >= 3 && parts[0].equals("remote")) {
                return parts;
            }
        }
        return null;
    }

    /** A value the real engine keeps in native code; hidden here, so empty. */
    public String s4(Object unused, int kind, String name) {
        return "";
    }
}
