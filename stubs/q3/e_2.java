// Stand-in for the ad SDK's AdRequest; not the real SDK.
package q3;

public class e_2 {
    public e_2(a_2 builder) {
    }

    /** The request builder. */
    public static class a_2 {
    }
}
