// Stand-in for an ad SDK function callback; not the real SDK.
package y4;

public interface f31 {
    Object b(Object obj);
}
