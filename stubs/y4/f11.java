// Stand-in for an ad SDK ad-info value; not the real SDK.
package y4;

public class f11 {
    public String b;
}
