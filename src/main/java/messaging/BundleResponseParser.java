/*
 * Returns the Bundle result of a successful task; for a failed one it logs the task's h() at debug
 * level under the Rpc tag, then throws an IOException with message SERVICE_NOT_AVAILABLE and h()
 * as cause.
 */
package messaging;

import android.os.Bundle;
import android.util.Log;

import java.io.IOException;

public final class BundleResponseParser implements m5.a_2 {
    public static final BundleResponseParser instance = new BundleResponseParser();

    @Override
    public final Object f(m5.i_2 task) throws IOException {
        if (task.m()) {
            return (Bundle) task.i();
        }
        if (Log.isLoggable("Rpc", Log.DEBUG)) {
            Log.d("Rpc", "Error making request: " + task.h());
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", task.h());
    }
}
