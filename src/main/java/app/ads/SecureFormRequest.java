package app.ads;

import java.util.HashMap;
import java.util.Map;

public class SecureFormRequest extends com.android.volley.toolbox.StringRequest {
    public SecureFormRequest(int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("security", "md5");
        return headers;
    }
}
