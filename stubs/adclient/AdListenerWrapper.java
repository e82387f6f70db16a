// Stand-in for the ad SDK's AdListener wrapper; not the real SDK.
package adclient;

public class AdListenerWrapper {
    public final q3.b_2 listener;

    public AdListenerWrapper(q3.b_2 listener) {
        this.listener = listener;
    }
}
