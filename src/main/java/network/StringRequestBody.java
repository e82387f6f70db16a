/*
 * One Volley listener class handles the two chained startup downloads, told apart by mode. Each
 * response is decrypted with key 1 of AppSettingsHelper.connectActivity and then Base64-decoded.
 * In mode 1 the result becomes the file list, and a mode 2 request is queued for adsUrl, so the
 * ads settings are fetched only after the servers answer. Mode 2 parses the result as JSON and
 * stores three groups of settings.
 */
package network;

import android.util.Base64;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import app.ads.AppSettingsHelper;

import backup.VolleyErrorLogger;

import crypto.StringCipher;

import de.lormerix.vpn.MyApplication;

import org.json.JSONObject;

/**
 * Mode 1 takes the servers response: it keeps the decrypted file list in
 * AppSettingsHelper.fallbackUrl and then requests the ads settings from adsUrl. Mode 2 takes that
 * ads-settings response and stores the ads, rate and update settings.
 */
public final class StringRequestBody implements Response.Listener {
    public final String adsUrl;
    public final int mode;

    public StringRequestBody(String adsUrl, int mode) {
        this.adsUrl = adsUrl;
        this.mode = mode;
    }

    @Override
    public void onResponse(Object response) {
        String body = String.valueOf(StringCipher.decrypt(AppSettingsHelper.connectActivity.getKey(1), (String) response));
        // A Base64 failure is only printed, and body keeps the decrypted text. Mode 1 then stores
        // that text, and mode 2 tries to parse it as JSON.
        try {
            body = new String(Base64.decode(body, Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mode == 1) {
            AppSettingsHelper.fallbackUrl = body;
            // A new request queue is made for this single follow-up. It carries the same adsUrl
            // with mode 2.
            Volley.newRequestQueue(MyApplication.appContext).add(new StringRequest(Request.Method.GET, adsUrl, new StringRequestBody(adsUrl, 2), VolleyErrorLogger.INSTANCE));
            return;
        }
        // A missing or mistyped key throws out of this block. Setter calls made before it have
        // already stored their group, and the ones after it do not run. For example, a missing
        // rate_dialog keeps the ads settings but skips the rate and update settings.
        try {
            JSONObject json = new JSONObject(body);
            AppSettingsHelper.setAdmobSettings(json.getBoolean("admob_after_exit"), json.getBoolean("admob_on_connect_click"),
                    json.getBoolean("admob_is_native"), json.getBoolean("connect_button"), json.getBoolean("admob_reward"),
                    json.getBoolean("admob_main_random"), json.getBoolean("admob_adopen"), json.getString("admob_id"),
                    json.getString("admob_interstitial"), json.getString("admob_banner"), json.getString("admob_native"),
                    json.getString("admob_adopen_id"), json.getString("admob_reward_interstitial"),
                    json.getString("admob_reward_video"), json.getInt("admob_version"));
            AppSettingsHelper.setRateSettings(json.getInt("app_rate_version"), json.getBoolean("rate_dialog"),
                    json.getString("rate_dialog_title"), json.getString("rate_dialog_message"), json.getString("rate_dialog_button"));
            AppSettingsHelper.setUpdateSettings(json.getInt("app_update_build"), json.getBoolean("app_update"),
                    json.getString("app_update_title"), json.getString("app_update_message"), json.getString("app_update_link"),
                    json.getString("app_update_packagename"), json.getInt("app_version_update"));
        } catch (Exception e) {
            Log.e("AdsSettings", e.toString());
        }
    }
}
