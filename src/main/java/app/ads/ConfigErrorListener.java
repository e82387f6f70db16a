package app.ads;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ConfigErrorListener implements Response.ErrorListener {
    public static final ConfigErrorListener instance = new ConfigErrorListener();

    @Override
    public final void onErrorResponse(VolleyError error) {
        AppSettingsHelper.requestUrl("M2UzOWEwYTZlNDIxNjUwNOePoCDu0O1GyV7NoOWgSNJ/UPVdidznzLc8+qkG8+up5SyK8U1m757k9HF7Wm6D/2IAKbf85X2UOK3NZmCNHTcjPsgYFHOeZ3GQUEPEkli0", true);
    }
}
