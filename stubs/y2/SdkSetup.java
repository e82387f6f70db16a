// Stand-in for the Flurry SDK's setup step; not the real SDK.
package y2;

public class SdkSetup {
    /** Nothing to prepare without an analytics service. */
    public static void prepare() {
    }
}
