// Stand-in for the ad SDK's interstitial load callback; not the real SDK.
package y3;

public abstract class b_2 {
    /** Loading failed. */
    public abstract void a(q3.k_2 error);

    /** Loading succeeded; ad is a y3.a_2. */
    public abstract void b(Object ad);
}
