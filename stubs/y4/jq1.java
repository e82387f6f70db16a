// Stand-in for an ad SDK byte-string wrapper; not the real SDK.
package y4;

public class jq1 {
    public jq1(byte[] bytes) {
    }
}
