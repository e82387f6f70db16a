package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.webkit.URLUtil;

import crypto.StringCipher;

import de.lormerix.vpn.MyApplication;

import java.util.Random;

import org.json.JSONObject;

import profiles.ResponseListeners;

public final class ConfigSyncListener implements com.android.volley.RequestQueue.RequestFinishedListener {
    public final boolean ignoreOverride;
    public final String currentHost;

    public ConfigSyncListener(boolean ignoreOverride, String currentHost) {
        this.ignoreOverride = ignoreOverride;
        this.currentHost = currentHost;
    }

    @Override
    public final void onRequestFinished(com.android.volley.Request response) {
        String image = "";
        String active = "";
        String id = "",
                file = "";
        String fileId = "",
                city = "",
                country = "",
                ip = "";
        String signal = "", username = "", password = "", servers = "";
        int random = new Random().nextInt(2);
        Log.e("isEmpty", "2");
        if (!AppSettingsHelper.fallbackUrl.isEmpty() || !AppSettingsHelper.serverConfig.isEmpty()) {
            Log.e("isEmpty", "3");
            // Pick a random server entry, or the saved one when overriding is allowed
            if (AppSettingsHelper.turbo.preferences.getInt("cmFuZG9tX2NvbmZpZw==", 0) != 0) {
                random =
                        new Random().nextInt(AppSettingsHelper.turbo.preferences.getInt("cmFuZG9tX2NvbmZpZw==", 0) + 1);
                if (!ignoreOverride) {
                    if (!AppSettingsHelper.getStoredId().isEmpty()) {
                        random = Integer.parseInt(AppSettingsHelper.getStoredId());
                    }
                }
            }
            String configServers = "";
            boolean redownloadConfig = false;
            // The chosen server is stored only when its entry and its file were read in full
            boolean entryRead = false;
            try {
                JSONObject appServerJson = new JSONObject(AppSettingsHelper.serverConfig);
                JSONObject free = appServerJson.getJSONArray("free").getJSONObject(random);
                id = free.getString(StringCipher.decode(""));
                try {
                    fileId = free.getString(StringCipher.decode(""));
                    city = free.getString(StringCipher.decode(""));
                    try {
                        country = free.getString(StringCipher.decode(""));
                        image = free.getString(StringCipher.decode(""));
                        try {
                            ip = free.getString(StringCipher.decode(""));
                            active = free.getString(StringCipher.decode(""));
                            try {
                                signal = free.getString(StringCipher.decode(""));
                                entryRead = true;
                                configServers =
                                        appServerJson.getString(StringCipher.decode(""));
                                try {
                                    String configFile =
                                            appServerJson.getString(StringCipher.decode(""));
                                    String configAds =
                                            appServerJson.getString(StringCipher.decode(""));
                                    String configProfiles =
                                            appServerJson.getString(StringCipher.decode(""));
                                    String configServersBackup =
                                            appServerJson.getString(StringCipher.decode(""));
                                    int config_version =
                                            appServerJson.getInt(StringCipher.decode(""));
                                    int randomConfig =
                                            appServerJson.getInt(StringCipher.decode(""));
                                    redownloadConfig =
                                            appServerJson.getBoolean(StringCipher.decode(""));
                                    boolean skip_config =
                                            appServerJson.getBoolean(StringCipher.decode(""));
                                    AppSettingsHelper.turbo.putString2("Y29uZmlnX3NlcnZlcnM=",
                                            String.valueOf(StringCipher.encrypt(AppSettingsHelper.connectActivity.getKey(1), configServers)));
                                    AppSettingsHelper.turbo.putString2("Y29uZmlnX2ZpbGU=",
                                            String.valueOf(StringCipher.encrypt(AppSettingsHelper.connectActivity.getKey(1), configFile)));
                                    AppSettingsHelper.turbo.putString2("Y29uZmlnX2Fkcw==",
                                            String.valueOf(StringCipher.encrypt(AppSettingsHelper.connectActivity.getKey(1), configAds)));
                                    AppSettingsHelper.turbo.putString2("Y29uZmlnX3Byb2ZpbGVz",
                                            String.valueOf(StringCipher.encrypt(AppSettingsHelper.connectActivity.getKey(1), configProfiles)));
                                    AppSettingsHelper.turbo.putString2("Y29uZmlnX3NlcnZlcnNfYmFja3Vw",
                                            String.valueOf(StringCipher.encrypt(AppSettingsHelper.connectActivity.getKey(1), configServersBackup)));
                                    AppSettingsHelper.turbo.putInt2("Y29uZmlnX3ZlcnNpb24=", config_version);
                                    AppSettingsHelper.turbo.putInt2("cmFuZG9tX2NvbmZpZw==", randomConfig);
                                    AppSettingsHelper.turbo.putBoolean2("cmVkb3dubG9hZF9jb25maWc=", redownloadConfig);
                                    AppSettingsHelper.turbo.putBoolean2("c2tpcF9jb25maWc=", skip_config);
                                } catch (Exception e) {
                                    Log.e("EXCEP1", e.toString());
                                    e.printStackTrace();
                                }
                            } catch (Exception e) {
                                Log.e("EXCEP1", e.toString());
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            Log.e("EXCEP1", e.toString());
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        Log.e("EXCEP1", e.toString());
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    Log.e("EXCEP1", e.toString());
                    e.printStackTrace();
                }
            } catch (Exception e) {
                Log.e("EXCEP1", e.toString());
                e.printStackTrace();
            }
            try {
                JSONObject fileServerJson = new JSONObject(AppSettingsHelper.fallbackUrl);
                JSONObject ovpnFile = fileServerJson.getJSONArray("ovpn_file").getJSONObject(Integer.valueOf(fileId));
                fileId = ovpnFile.getString(StringCipher.decode(""));
                file = ovpnFile.getString(StringCipher.decode(""));
                username = ovpnFile.getString(StringCipher.decode(""));
                password = ovpnFile.getString(StringCipher.decode(""));
                servers = ovpnFile.getString(StringCipher.decode(""));
            } catch (Exception e) {
                Log.e("EXCEP2", e.toString());
                entryRead = false;
                if (AppSettingsHelper.turbo.preferences.getInt("reloading_data", 0) != AppSettingsHelper.getAppVersionCode()) {
                    AppSettingsHelper.turbo.putInt2("reloading_data", AppSettingsHelper.getAppVersionCode());
                    AppSettingsHelper.reloadData();
                }
                e.printStackTrace();
            }
            if (entryRead) {
                try {
                    SharedPreferences networkPreferences =
                            MyApplication.appContext.getSharedPreferences("bmV0d29ya3M=", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefsEditor = networkPreferences.edit();
                    prefsEditor.putString("aWQ=", id);
                    prefsEditor.putString("ZmlsZV9pZA==", fileId);
                    prefsEditor.putString("ZmlsZQ==", String.valueOf(
                            StringCipher.encrypt(AppSettingsHelper.connectActivity.getKey(2), file)));
                    prefsEditor.putString("dXNlcm5hbWU=", String.valueOf(
                            StringCipher.encrypt(AppSettingsHelper.connectActivity.getKey(1), username)));
                    prefsEditor.putString("cGFzc3dvcmQ=", String.valueOf(
                            StringCipher.encrypt(AppSettingsHelper.connectActivity.getKey(1), password)));
                    prefsEditor.putString("c2VydmVycw==", String.valueOf(
                            StringCipher.encrypt(AppSettingsHelper.connectActivity.getKey(1), servers)));
                    prefsEditor.putString("Y2l0eQ==",
                            StringCipher.encode(city));
                    prefsEditor.putString("Y291bnRyeQ==",
                            StringCipher.encode(country));
                    prefsEditor.putString("aW1hZ2U=",
                            StringCipher.encode(image));
                    prefsEditor.putString("aXA=",
                            StringCipher.encode(ip));
                    prefsEditor.putString("YWN0aXZl", active);
                    prefsEditor.putString("c2lnbmFs", signal);
                    prefsEditor.apply();
                } catch (Exception e) {
                    Log.e("EXCEP3", e.toString());
                    e.printStackTrace();
                }
            }
            try {
                SharedPreferences appValuesPreferences =
                        MyApplication.appContext.getSharedPreferences("YXBwX3ZhbHVlcw==", Context.MODE_PRIVATE);
                SharedPreferences.Editor prefsEditor = appValuesPreferences.edit();
                prefsEditor.putString("YXBwX2RldGFpbHM=",
                        String.valueOf(StringCipher.encrypt(AppSettingsHelper.connectActivity.getKey(1), AppSettingsHelper.serverConfig)));
                prefsEditor.putString("ZmlsZV9kZXRhaWxz",
                        String.valueOf(StringCipher.encrypt(AppSettingsHelper.connectActivity.getKey(1), AppSettingsHelper.fallbackUrl)));
                prefsEditor.apply();
            } catch (Exception e) {
                Log.e("EXCEP4", e.toString());
                e.printStackTrace();
            }
            if (AppSettingsHelper.turbo.preferences.getInt("Y29uZmlnX3ZlcnNpb24=", 0) >
                    AppSettingsHelper.turbo.preferences.getInt("last_file_config", 0)) {
                Log.e("TestRequest1", "listen");
                String url_config_profiles =
                        AppSettingsHelper.turbo.preferences.getString("Y29uZmlnX3Byb2ZpbGVz", "");
                if (!url_config_profiles.isEmpty() && URLUtil.isValidUrl(String.valueOf(StringCipher.decrypt(
                        AppSettingsHelper.connectActivity.getKey(1),
                        url_config_profiles)))) {
                    Log.e("TestRequest2", "listen");
                    url_config_profiles =
                            AppSettingsHelper.turbo.preferences.getString("Y29uZmlnX3Byb2ZpbGVz", "");
                } else {
                    if (AppSettingsHelper.turbo.preferences.getString(StringCipher.decode(""), "")
                            .isEmpty()) {
                        url_config_profiles =
                                "OTE5NDgzODMwMzVmMzA0YxKad4+EI3OMEO3Dt0TyldjwJu+3lj1B4gx5/7yNR3T7h44tqSF8a/DFza61yBxy4+ms3rV2w7G166bYX++HfQ/djvXAJLEiUjfd6Pwb8+2M";
                    } else {
                        url_config_profiles =
                                AppSettingsHelper.turbo.preferences.getString(StringCipher.decode(""), "");
                    }
                }
                AuthFormRequest authRequest = new AuthFormRequest(com.android.volley.Request.Method.GET, String.valueOf(
                        StringCipher.decrypt(AppSettingsHelper.connectActivity.getKey(1),
                                url_config_profiles)), ResponseListeners.instance, backup.VolleyErrorLogger.INSTANCE);
                com.android.volley.toolbox.Volley.newRequestQueue(MyApplication.appContext).add(authRequest);
            }
            // Download the server list once more when the configured source changed
            if (!configServers.equals(StringCipher.decode("")) && !currentHost.equals(configServers)
                    && redownloadConfig
                    && !AppSettingsHelper.turbo.preferences.getBoolean("reDownloadServers", false)) {
                AppSettingsHelper.turbo.putBoolean2("reDownloadServers", true);
                AppSettingsHelper.requestUrl("", true);
                Log.e("ReDownload", "listen");
            } else {
                if (AppSettingsHelper.progressDialog != null) {
                    AppSettingsHelper.progressDialog.dismiss();
                }
                int versionCode = AppSettingsHelper.getAppVersionCode();
                AppSettingsHelper.turbo.putInt2("checkServerContentIsSuccess", versionCode);
                Log.e("checkServersSuccess", "Commit->" + versionCode);
                new Handler().postDelayed(SplashStartupTask.instance, 100L);
            }
        }
    }

}
