// Stand-in for a media player flag set; not the real SDK.
package y4;

public class u6_2 {
    private final int[] flags;

    public u6_2(int... flags) {
        this.flags = flags;
    }

    public int a() {
        return flags.length;
    }

    public int b(int index) {
        return flags[index];
    }
}
