// Stand-in for an ad SDK wrapped proto value; not the real SDK.
package y4;

public class x40 implements kd {
    public x40(p7_2 wrapped, int length, kd inner) {
    }
}
