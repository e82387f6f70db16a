package backup;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.ads.AppSettingsHelper;

import de.lormerix.vpn.MyApplication;

import org.json.JSONArray;
import org.json.JSONObject;

import crypto.StringCipher;

public class NetworkConfigStore {

    // Decrypts the stored server list and returns the entry at the given index as JSON text
    public final String getServerEntry(int index) {
        try {
            SharedPreferences pre = MyApplication.appContext.getSharedPreferences("YXBwX3ZhbHVlcw==", Context.MODE_PRIVATE);
            String servers = String.valueOf(StringCipher.decrypt(AppSettingsHelper.connectActivity.getKey(1), pre.getString("ZmlsZV9kZXRhaWxz", "NULL")));
            JSONObject server = new JSONObject(servers);
            JSONArray serverEntry = server.getJSONArray(StringCipher.decode(""));
            return serverEntry.getJSONObject(index).toString();

        } catch (Exception x) {
            return "NULL";
        }
    }

    public void saveNetworkConfig() {
        try {
            SharedPreferences.Editor networks = MyApplication.appContext.getSharedPreferences("bmV0d29ya3M=", Context.MODE_PRIVATE).edit(); // Encoded Name
            int serverIndex = AppSettingsHelper.randomConfigIndex();
            JSONObject serverEntry = new JSONObject(getServerEntry(serverIndex));

            // SET ENCODED DATA
            networks.putString("aWQ=", String.valueOf(serverIndex));
            networks.putString("ZmlsZQ==", String.valueOf(StringCipher.encrypt(AppSettingsHelper.connectActivity.getKey(2), serverEntry.getString(StringCipher.decode("")))));
            networks.putString("dXNlcm5hbWU=", String.valueOf(StringCipher.encrypt(AppSettingsHelper.connectActivity.getKey(1), serverEntry.getString(StringCipher.decode("")))));
            networks.putString("cGFzc3dvcmQ=", String.valueOf(StringCipher.encrypt(AppSettingsHelper.connectActivity.getKey(1), serverEntry.getString(StringCipher.decode("")))));
            networks.putString("c2VydmVycw==", String.valueOf(StringCipher.encrypt(AppSettingsHelper.connectActivity.getKey(1), serverEntry.getString(StringCipher.decode("")))));
            networks.apply();

            Log.e("RandomController", String.valueOf(serverIndex));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
