// Stand-in for an ad SDK component owning a web view; not the real SDK.
package y4;

public class wk0 {
    public final av b;

    public wk0(av view) {
        this.b = view;
    }
}
