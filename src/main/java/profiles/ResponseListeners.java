/*
 * Decrypts a Volley response with key 1 of AppSettingsHelper.connectActivity and Base64-decodes it
 * into AppSettingsHelper.fallbackUrl. It then stores the current config version as
 * last_file_config.
 */
package profiles;

import android.util.Base64;

import com.android.volley.Response;

import app.ads.AppSettingsHelper;

import crypto.StringCipher;

/**
 * Keeps the downloaded profiles as the file list and records the config version they belong to.
 */
public final class ResponseListeners implements Response.Listener {
    public static final ResponseListeners instance = new ResponseListeners();

    @Override
    public void onResponse(Object response) {
        try {
            String decrypted = String.valueOf(StringCipher.decrypt(AppSettingsHelper.connectActivity.getKey(1), (String) response));
            AppSettingsHelper.fallbackUrl = new String(Base64.decode(decrypted, Base64.DEFAULT));
            // Runs only after the decode has succeeded, so a failed response leaves
            // last_file_config at its old value. commit writes it before the method returns.
            AppSettingsHelper.turbo.putInt2("last_file_config", AppSettingsHelper.turbo.getInt("Y29uZmlnX3ZlcnNpb24="));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
