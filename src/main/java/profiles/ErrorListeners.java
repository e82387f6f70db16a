package profiles;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorListeners implements Response.ErrorListener {
    public static final ErrorListeners instance = new ErrorListeners();

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("ProfilesRequest", String.valueOf(error));
    }
}
