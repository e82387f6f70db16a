// Stand-in for an ad SDK component holding a listener; not the real SDK.
package y4;

public class bt0 {
    public Object b;
}
