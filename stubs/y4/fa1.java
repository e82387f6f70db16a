// Stand-in for an ad SDK success callback; not the real SDK.
package y4;

public interface fa1 {
    void b_5(Object obj);
}
