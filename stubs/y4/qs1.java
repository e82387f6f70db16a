// Stand-in for the media extractor output; not the real SDK.
package y4;

public interface qs1 {
    dt1 r(int id, int type);
}
