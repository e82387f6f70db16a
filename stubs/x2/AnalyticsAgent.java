// Stand-in for the Flurry analytics agent; not the real SDK.
package x2;

public class AnalyticsAgent {
    /** There is no analytics service here. */
    public static boolean isTrackingAvailable() {
        return false;
    }
}
