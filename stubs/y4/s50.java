// Stand-in for an ad SDK wrapped proto value; not the real SDK.
package y4;

public class s50 implements x4_2 {
    public s50(jq1 wrapped, int length, x4_2 inner) {
    }
}
