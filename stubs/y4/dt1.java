// Stand-in for the media extractor's track output; not the real SDK.
package y4;

public interface dt1 {
    void c(w2_2 format);
}
