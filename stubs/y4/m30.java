// Stand-in for an ad SDK boolean callback; not the real SDK.
package y4;

public interface m30 {
    void c(boolean z);
}
