package messaging;

import android.os.Bundle;

/**
 * Turns a reply bundle into an already-completed task.
 */
public final class BundleTaskMapper implements m5.h_2 {
    public static final BundleTaskMapper instance = new BundleTaskMapper();

    @Override
    public final m5.i_2 b(Object obj) {
        Bundle bundle = (Bundle) obj;
        // A reply that still carries the google.messenger key yields a null result
        return m5.l_2.e(bundle != null && bundle.containsKey("google.messenger") ? null : bundle);
    }
}
