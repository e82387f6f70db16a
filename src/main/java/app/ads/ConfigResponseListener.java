package app.ads;

import android.util.Base64;

import crypto.StringCipher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigResponseListener implements com.android.volley.Response.Listener {
    public static final ConfigResponseListener instance = new ConfigResponseListener();

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        boolean isJson = true;
        try {
            String decrypted = String.valueOf(StringCipher.decrypt(AppSettingsHelper.connectActivity.getKey(1), str));
            str = new String(Base64.decode(decrypted, Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            new JSONObject(str);
        } catch (JSONException unused) {
            try {
                new JSONArray(str);
            } catch (JSONException unused2) {
                isJson = false;
            }
        }
        if (isJson) {
            AppSettingsHelper.serverConfig = str;
        }
    }
}
