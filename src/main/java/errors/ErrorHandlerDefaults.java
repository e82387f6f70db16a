package errors;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorHandlerDefaults implements Response.ErrorListener {
    public static final ErrorHandlerDefaults DEFAULT = new ErrorHandlerDefaults();

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("ConfigRequest", String.valueOf(error));
    }
}
