package callbacks;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class RequestErrorHandler implements Response.ErrorListener {
    public static final RequestErrorHandler DEFAULT = new RequestErrorHandler();

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("IpRequest", String.valueOf(error));
    }
}
