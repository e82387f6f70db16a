// Stand-in for a media player event callback; not the real SDK.
package y4;

public interface y6_2 {
    void r(Object obj, u6_2 flags);
}
