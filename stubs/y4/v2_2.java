// Stand-in for the media format builder; not the real SDK.
package y4;

import java.util.List;

public class v2_2 {
    public String a;
    public String j;
    public int d;
    public String c;
    public int B;
    public List<byte[]> l;
}
