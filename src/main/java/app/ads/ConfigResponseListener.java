package app.ads;

import android.util.Base64;

import crypto.StringCipher;

import de.lormerix.vpn.appUtils.Turbo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigResponseListener implements v2.p_2.b_2 {
    public static final ConfigResponseListener instance = new ConfigResponseListener();

    @Override
    public final void b(Object obj) {
        String str = (String) obj;
        Turbo turbo = ConfigManager.turbo;
        boolean isJson = true;
        try {
            String decrypted = String.valueOf(StringCipher.decrypt(ConfigManager.keyProvider.getKey(1), str));
            str = new String(Base64.decode(decrypted, 0));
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
        if (isJson || str.length() >= 50) {
            ConfigManager.serverConfig = str;
        }
    }
}
