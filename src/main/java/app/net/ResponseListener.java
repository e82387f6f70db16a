package app.net;

import android.util.Log;

import com.android.volley.Response;

import app.ads.AppSettingsHelper;

import org.json.JSONObject;

/**
 * Stores the backup server of the daily request where backup.BackupServerSettings reads it. The
 * values arrive encrypted and stay so.
 */
public final class ResponseListener implements Response.Listener {
    public static final ResponseListener instance = new ResponseListener();

    @Override
    public void onResponse(Object response) {
        try {
            // The response must be a JSON object text. If a field is missing, the throw is only
            // logged, and any field written before it stays written.
            JSONObject json = new JSONObject((String) response);
            // putString2 commits at once, so each value is on disk before the next step runs.
            AppSettingsHelper.turbo.putString2("YmFja3VwX3NlcnZlcl9iYWNrZW5k", json.getString("server"));
            AppSettingsHelper.turbo.putString2("YmFja3VwX3NlcnZlcl9iYWNrZW5kX3VzZXJuYW1l", json.getString("username"));
            AppSettingsHelper.turbo.putString2("YmWhr7PbA0ZvhbTryc0lYOEtHU3yP3Ynl6I1y0Xt", json.getString("password"));
        } catch (Exception e) {
            Log.e("BackupServer", e.toString());
        }
    }
}
