package app.vpn.ui;

import android.os.Bundle;

/**
 * Wraps the request error in a Bundle with an "SA1" prefix.
 */
public final class ErrorReportCallback implements v2.p_2.a_2 {
    public static final ErrorReportCallback instance = new ErrorReportCallback();

    @Override
    public final void c(v2.t_2 requestError) {
        new Bundle()
                .putString("exception", "SA1" + requestError.toString());
    }
}
