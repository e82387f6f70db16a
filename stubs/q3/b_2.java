// Stand-in for the ad SDK's AdListener; not the real SDK.
package q3;

public class b_2 {
    public void t() {
    }

    /** An ad was loaded. */
    public void e() {
    }

    /** Loading failed. */
    public void c(k_2 error) {
    }
}
