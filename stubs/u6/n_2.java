// Stand-in for a listener registry; not the real library.
package u6;

import java.util.ArrayList;
import java.util.List;

public class n_2 {
    public final Object f = new Object();
    public final List<Object> e = new ArrayList<>();
}
