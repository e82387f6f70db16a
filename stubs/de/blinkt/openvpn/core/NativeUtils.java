// Stand-in for the OpenVPN engine's native helper; not the real library. The secret it returns on
// a device lives in native code and is not part of this project.
package de.blinkt.openvpn.core;

public class NativeUtils {

    public static String getjniloader() {
        return "";
    }
}
