// Stand-in for the ad SDK's OnInitializationCompleteListener; not the real SDK.
package u3;

public interface c_2 {
    void a(b_2 status);
}
