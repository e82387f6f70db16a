// Stand-in for the ad SDK's loaded JS engine; not the real SDK.
package y4;

public interface jv {
    void p();
}
