package backup;

import android.util.Log;

import volley.Response;
import volley.VolleyError;

public final class VolleyErrorLogger implements Response.ErrorListener {

    public static final VolleyErrorLogger INSTANCE = new VolleyErrorLogger();

    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.e("VolleyError", String.valueOf(error));
    }
}
