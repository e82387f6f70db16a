// Stand-in for a string-splitter separator; not the real SDK.
package y4;

public class m71 {
    public static final m71 a = new m71();
}
