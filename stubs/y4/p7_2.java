// Stand-in for an ad SDK byte-backed value; not the real SDK.
package y4;

public class p7_2<T> {
    public p7_2(byte[] bytes) {
    }
}
