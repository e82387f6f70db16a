// Stand-in for the ad SDK's LoadAdError; not the real SDK.
package q3;

public class k_2 extends a_2 {
    public k_2(int code, String message, String domain) {
        super(code, message, domain);
    }
}
