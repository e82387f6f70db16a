// Stand-in for the media format; not the real SDK.
package y4;

import java.util.List;

public class w2_2 {
    public final String k;
    public final int d;
    public final String c;
    public final int C;
    public final List<byte[]> m;

    public w2_2(v2_2 builder) {
        this.k = builder.j;
        this.d = builder.d;
        this.c = builder.c;
        this.C = builder.B;
        this.m = builder.l;
    }
}
