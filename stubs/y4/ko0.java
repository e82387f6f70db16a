// Stand-in for an ad SDK component with a background executor; not the real SDK.
package y4;

import java.util.concurrent.Executor;

public class ko0 {
    public final Executor b;

    public ko0(Executor executor) {
        this.b = executor;
    }
}
