/*
 * Shared Volley error listener that builds a Bundle holding the error's text, prefixed with SA1,
 * under the key exception.
 */
package app.vpn.ui;

import android.os.Bundle;

public final class ErrorReportCallback implements com.android.volley.Response.ErrorListener {
    public static final ErrorReportCallback instance = new ErrorReportCallback();

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError requestError) {
        new Bundle()
                .putString("exception", "SA1" + requestError.toString());
    }
}
