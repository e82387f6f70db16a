/*
 * Volley request-finished listener for a ServerListsActivity.ServerRequester, with two modes. Mode
 * 0 posts a FinishOrRetryRunnable 2000 ms later and immediately calls requestServers again. Any
 * other mode encrypts the activity's freeServersJson and ovpnFilesJson with the key from
 * updateConnectionInfo(1), writes them to a private SharedPreferences file, then calls loadServers
 * on a new ServerLoader.
 */
package app.vpn.ui;

import android.content.SharedPreferences;
import android.os.Handler;

import app.ads.AppSettingsHelper;
import crypto.StringCipher;
import de.lormerix.vpn.AgentActivity.ServerListsActivity;

import java.util.Objects;

public final class ServerRefreshCallback implements com.android.volley.RequestQueue.RequestFinishedListener {
    public final int mode;
    public final ServerListsActivity.ServerRequester callbackOwner;

    @Override
    public final void onRequestFinished(com.android.volley.Request request) {
        switch (mode) {
        case 0: {
            ServerListsActivity.ServerRequester serverRequester = this.callbackOwner;

            Objects.requireNonNull(serverRequester);
            // The runnable is posted before requestServers is called, so its 2-second delay is
            // counted from before that call.
            new Handler().postDelayed(new FinishOrRetryRunnable(serverRequester), 2000L);
            serverRequester.requestServers();
            break;
        }
        default: {
            ServerListsActivity.ServerRequester serverRequester = this.callbackOwner;

            Objects.requireNonNull(serverRequester);
            // Store the fetched server data encrypted in the preferences
            try {
                // If encryption throws before apply(), nothing from this block is saved, but
                // loadServers below still runs; the file and key names are literal strings that
                // any reader must use exactly.
                SharedPreferences.Editor editor = serverRequester.activity
                        .getSharedPreferences(
                                "YXBwX3ZhbHVlcw==", 0)
                        .edit();
                editor.putString(
                        "YXBwX2RldGFpbHM=",
                        String
                                .valueOf(StringCipher.encrypt(AppSettingsHelper.connectActivity.updateConnectionInfo(1),
                                        serverRequester.activity.freeServersJson)));
                editor.putString(
                        "ZmlsZV9kZXRhaWxz",
                        String
                                .valueOf(StringCipher.encrypt(AppSettingsHelper.connectActivity.updateConnectionInfo(1),
                                        serverRequester.activity.ovpnFilesJson)));
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background.
                editor.apply();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // ServerLoader is an inner class, so it is created through the activity instance.
            serverRequester.activity.new ServerLoader().loadServers();
            break;
        }
        }
    }

    public ServerRefreshCallback(ServerListsActivity.ServerRequester serverRequester, int i) {
        mode = i;
        callbackOwner = serverRequester;
    }
}
