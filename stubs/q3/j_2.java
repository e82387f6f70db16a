// Stand-in for the ad SDK's FullScreenContentCallback; not the real SDK.
package q3;

public class j_2 {
    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(a_2 error) {
    }

    /** The ad was shown. */
    public void c() {
    }
}
