/*
 * Fills the owning ServerRequester's activity with the server list decoded from a Volley response.
 */
package responses;

import android.util.Base64;

import com.android.volley.Response;

import app.ads.AppSettingsHelper;

import crypto.StringCipher;

import de.lormerix.vpn.AgentActivity.ServerListsActivity;

/**
 * The servers response is decrypted with key 1, then Base64-decoded into ovpnFilesJson.
 */
public final class ServerListResponseListener implements Response.Listener {
    public final ServerListsActivity.ServerRequester owner;

    public ServerListResponseListener(ServerListsActivity.ServerRequester serverRequester) {
        owner = serverRequester;
    }

    @Override
    public void onResponse(Object response) {
        try {
            String decrypted = String.valueOf(StringCipher.decrypt(AppSettingsHelper.connectActivity.getKey(1), (String) response));
            // A failure while decoding is printed and leaves ovpnFilesJson as it was, so the
            // activity keeps whatever list it held before.
            owner.activity.ovpnFilesJson = new String(Base64.decode(decrypted, Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
