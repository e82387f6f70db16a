// Stand-in for the Flurry SDK's set of data listeners; not the real SDK.
package y2;

public class ListenerSet {
    public static ListenerSet instance;

    public final Object sessionListener = new Object(), lifecycleListener = new Object(),
            appStateListener = new Object(), deviceListener = new Object(), localeListener = new Object(),
            networkListener = new Object(), timezoneListener = new Object(), reportListener = new Object(),
            installListener = new Object(), configListener = new Object(), consentListener = new Object(),
            privacyListener = new Object(), locationListener = new Object(), batteryListener = new Object(),
            storageListener = new Object();

    public ListenerSet(int kind) {
    }
}
