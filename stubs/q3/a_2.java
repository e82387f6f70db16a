// Stand-in for the ad SDK's AdError; not the real SDK.
package q3;

public class a_2 {
    public final int a;
    public final String b;
    public final String c;

    public a_2(int a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** A readable description of the error. */
    public String a() {
        return "{ code: " + a + ", message: " + b + ", domain: " + c + " }";
    }
}
