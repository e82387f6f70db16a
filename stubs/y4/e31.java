// Stand-in for an ad SDK failure callback; not the real SDK.
package y4;

public interface e31 {
    void s(Throwable th);
}
