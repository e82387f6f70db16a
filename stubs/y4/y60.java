// Stand-in for an ad SDK web-view callback; not the real SDK.
package y4;

public interface y60 {
    void i(Object obj);
}
