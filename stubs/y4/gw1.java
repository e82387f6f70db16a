// Stand-in for the media extractor's track id generator; not the real SDK.
package y4;

public class gw1 {
    private final String prefix;
    private int id = -1;

    public gw1(String prefix) {
        this.prefix = prefix;
    }

    /** Advances to the next track id. */
    public void a() {
        id++;
    }

    public int b() {
        return id;
    }

    public String c() {
        return prefix + id;
    }
}
