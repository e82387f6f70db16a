package app.vpn.ui;

import android.util.Base64;
import android.widget.Toast;

import app.ads.AppSettingsHelper;
import cipher.StringCipher;
import de.lormerix.vpn.AgentActivity.ServerListsActivity;

import java.util.Objects;

/**
 * The response is decrypted with key 1, then Base64-decoded into freeServersJson.
 */
public final class ServerListLoadCallback implements v2.p_2.b_2, v2.p_2.a_2 {
    public final ServerListsActivity.ServerRequester owner;

    @Override
    public void b(Object obj) {
        ServerListsActivity.ServerRequester serverRequester = this.owner;
        String response = (String) obj;

        Objects.requireNonNull(serverRequester);
        try {
            ServerListsActivity serverListsActivity = serverRequester.activity;
            String decrypted = String.valueOf(StringCipher.decrypt(AppSettingsHelper.connectActivity.updateConnectionInfo(1), response));
            serverListsActivity.freeServersJson = new String(Base64.decode(decrypted, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void c(v2.t_2 requestError) {
        Toast.makeText(this.owner.activity, "Refresh Servers Success!", 0)
                .show();
    }

    /**
     * The int argument is not used.
     */
    public ServerListLoadCallback(ServerListsActivity.ServerRequester serverRequester, int i) {
        owner = serverRequester;
    }
}
