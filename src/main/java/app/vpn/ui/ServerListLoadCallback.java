/*
 * Volley listener for a ServerListsActivity.ServerRequester. A successful response is decrypted
 * with the key from updateConnectionInfo(1), Base64-decoded and stored as the activity's
 * freeServersJson. On error it only shows a short toast.
 */
package app.vpn.ui;

import android.util.Base64;
import android.widget.Toast;

import app.ads.AppSettingsHelper;
import crypto.StringCipher;
import de.lormerix.vpn.AgentActivity.ServerListsActivity;

import java.util.Objects;

public final class ServerListLoadCallback implements com.android.volley.Response.Listener, com.android.volley.Response.ErrorListener {
    public final ServerListsActivity.ServerRequester owner;

    @Override
    public void onResponse(Object obj) {
        ServerListsActivity.ServerRequester serverRequester = this.owner;
        String response = (String) obj;

        Objects.requireNonNull(serverRequester);
        // Any decryption or decoding failure is printed and leaves freeServersJson unchanged.
        try {
            ServerListsActivity serverListsActivity = serverRequester.activity;
            String decrypted = String.valueOf(StringCipher.decrypt(AppSettingsHelper.connectActivity.updateConnectionInfo(1), response));
            // Base64.decode throws IllegalArgumentException on malformed input, which is caught
            // below; new String uses the platform default charset.
            serverListsActivity.freeServersJson = new String(Base64.decode(decrypted, Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError requestError) {
        Toast.makeText(this.owner.activity, "Refresh Servers Success!", Toast.LENGTH_SHORT)
                .show();
    }

    public ServerListLoadCallback(ServerListsActivity.ServerRequester serverRequester, int i) {
        owner = serverRequester;
    }
}
