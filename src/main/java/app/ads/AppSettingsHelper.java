package app.ads;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;
import android.webkit.URLUtil;

import de.blinkt.openvpn.core.OpenVPNService;
import de.lormerix.vpn.AgentActivity.ConnectActivity;
import de.lormerix.vpn.MyApplication;
import de.lormerix.vpn.R;
import de.lormerix.vpn.appUtils.AdManager;
import de.lormerix.vpn.appUtils.AdManagerFactory;
import de.lormerix.vpn.appUtils.Turbo;

import java.io.File;
import java.util.Calendar;
import java.util.Random;

import org.json.JSONObject;

import crypto.StringCipher;
import network.StringRequestBody;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import backup.VolleyErrorLogger;
import androidx.core.app.NotificationCompat;

public class AppSettingsHelper {

    public static Turbo turbo = new Turbo();

    public static ConnectActivity connectActivity = new ConnectActivity();
    public static AdManager adManager = AdManagerFactory.create(MyApplication.appContext);

    public static ProgressDialog progressDialog;
    public static boolean connectionFlag = false;
    public static String serverConfig = "";
    public static String fallbackUrl = "";
    public static InterstitialAds pendingCallback = null;

    public File databaseFile;

    {
        databaseFile = new File("/data/data/" + MyApplication.appContext
                .getPackageName() + "/databases/"
                +
                StringCipher.decode(""));
    }

    public static void setAdmobSettings(boolean admob_after_exit, boolean admob_on_connect_click, boolean admob_is_native,
                                        boolean connect_button, boolean admob_reward, boolean admob_main_random, boolean admob_adopen,
                                        String admob_id, String admob_interstitial, String admob_banner, String admob_native, String admob_adopen_id,
                                        String admob_reward_interstitial, String admob_reward_video, int admob_version) {

        if(admob_version < turbo.preferences.getInt("admob_version_set",0)) {
            return;
        }
        Log.e("admobsetting","sets!");
        turbo.putBoolean2("admob_after_exit", admob_after_exit);
        turbo.putBoolean2("admob_on_connect_click", admob_on_connect_click);
        turbo.putBoolean2("admob_is_native", admob_is_native);
        turbo.putBoolean2("admobset_connect_acitivity", connect_button);

        turbo.putBoolean2("admob_main_random", admob_main_random);
        turbo.putBoolean2("admob_reward", admob_reward);
        turbo.putBoolean2("admobset_adopen", admob_adopen);

        turbo.putInt2("admob_version", admob_version);

        turbo.putString2("admob_id", String.valueOf(StringCipher.encrypt(connectActivity.updateConnectionInfo(1), admob_id)));
        turbo.putString2("admob_interstitial", String.valueOf(StringCipher.encrypt(connectActivity.updateConnectionInfo(1), admob_interstitial)));
        turbo.putString2("admob_banner", String.valueOf(StringCipher.encrypt(connectActivity.updateConnectionInfo(1), admob_banner)));
        turbo.putString2("admob_native", String.valueOf(StringCipher.encrypt(connectActivity.updateConnectionInfo(1), admob_native)));
        turbo.putString2("admob_adopen", String.valueOf(StringCipher.encrypt(connectActivity.updateConnectionInfo(1), admob_adopen_id)));
        turbo.putString2("admob_reward_video", String.valueOf(StringCipher.encrypt(connectActivity.updateConnectionInfo(1), admob_reward_video)));
        turbo.putString2("admob_interstitial_reward", String.valueOf(StringCipher.encrypt(connectActivity.updateConnectionInfo(1), admob_reward_interstitial)));

        turbo.putInt2("admob_version_set", admob_version);
    }


    public static void setRateSettings(int app_rate_version, boolean rate_dialog, String rate_dialog_title, String rate_dialog_message, String rate_dialog_button) {

        if(app_rate_version < turbo.preferences.getInt("rate_version_set",0)) {
            return;
        }
        Log.e("rate settings","sets!");

        turbo.putBoolean2("rate_dialog", rate_dialog);
        turbo.putString2("rate_dialog_title", StringCipher.decodeValue(rate_dialog_title));
        turbo.putString2("rate_dialog_message", StringCipher.decodeValue(rate_dialog_message));
        turbo.putString2("rate_dialog_button", StringCipher.decodeValue(rate_dialog_button));
        turbo.putInt2("rate_version_set", app_rate_version);
    }


    public static void setUpdateSettings(int app_update_build, boolean app_update, String app_update_title, String app_update_message, String app_update_link, String app_update_packagename, int app_version_update) {
        if(app_update_build < turbo.preferences.getInt("update_version_set",0)) {
            return;
        }
        Log.e("Updatesetting","sets!");

        turbo.putBoolean2("update_dialog", app_update);
        turbo.putInt2("app_version_update", app_version_update);
        turbo.putString2("update_title", StringCipher.decodeValue(app_update_title));
        turbo.putString2("update_message", StringCipher.decodeValue(app_update_message));
        turbo.putString2("update_link", StringCipher.decodeValue(app_update_link));
        turbo.putString2("update_pn", StringCipher.decodeValue(app_update_packagename));
        turbo.putInt2("update_version_set", app_update_build);
    }

    public static void requestUrl(String url,boolean tryAlternative) {

        RequestQueue mRequestQueue = Volley.newRequestQueue(MyApplication.appContext);
        mRequestQueue.getCache().clear();


        String new_url = String.valueOf(url.isEmpty() ?
                StringCipher.decrypt(connectActivity.updateConnectionInfo(1), getDefaultConfigUrl())
                : StringCipher.decrypt(connectActivity.updateConnectionInfo(1),url));

        StringRequest configRequest = new StringRequest(Request.Method.GET, new_url, ConfigResponseListener.instance, ConfigErrorListener.instance);
        mRequestQueue.add(configRequest);

        mRequestQueue.addRequestFinishedListener(new FlagResultListener(tryAlternative));
    }

    public static void fetchConfig(boolean tryAlternative){
        RequestQueue mRequestQueue = Volley.newRequestQueue(MyApplication.appContext);

        mRequestQueue.getCache().clear();

        JSONObject json = null;
        try {
            json = new JSONObject(serverConfig);
        }
        catch (Exception ignored){}
        String servers,ads;
        if(json == null){
            servers = String.valueOf(StringCipher.decrypt(
                    connectActivity.updateConnectionInfo(1), getDefaultServersUrl())
            );
            ads = String.valueOf(StringCipher.decrypt(
                    connectActivity.updateConnectionInfo(1), getDefaultAdsUrl())
            );
        }
        else {
            try {
                servers = json.getString(StringCipher.decode(""));
                ads = json.getString(StringCipher.decode(""));
                if (servers.equals(StringCipher.decode(""))) servers = String.valueOf(StringCipher.decrypt(
                        connectActivity.updateConnectionInfo(1), getDefaultServersUrl())
                );
                if (ads.equals(StringCipher.decode(""))) ads = String.valueOf(StringCipher.decrypt(
                        connectActivity.updateConnectionInfo(1), getDefaultAdsUrl())
                );
            }
            catch (Exception e){
                servers = String.valueOf(StringCipher.decrypt(
                        connectActivity.updateConnectionInfo(1), getDefaultServersUrl())
                );
                ads = String.valueOf(StringCipher.decrypt(
                        connectActivity.updateConnectionInfo(1), getDefaultAdsUrl())
                );
                e.printStackTrace();
            }
        }

        StringRequest serversRequest = new StringRequest(
                Request.Method.GET,
                servers,
                new StringRequestBody(ads, 1),
                VolleyErrorLogger.INSTANCE);

        mRequestQueue.add(serversRequest);

        mRequestQueue.addRequestFinishedListener(new ConfigSyncListener(tryAlternative,servers));
    }

    /**
     * Fetches the servers and the file list once more, for a chosen server whose file is missing.
     */
    public static void reloadData() {
        fetchConfig(true);
    }

    public static void initConnection() {
        Log.e("InitConnection","listen");
        requestUrl("",!OpenVPNService.H.equals("CONNECTED"));
    }

    public static int randomConfigIndex() {
        int max = 0, min = 0;
        int m_id = Integer.parseInt(getStoredId());
        int id = min;

        if (turbo.preferences.getInt("cmFuZG9tX2NvbmZpZw==", 0) != 0) {
            max = turbo.preferences.getInt("cmFuZG9tX2NvbmZpZw==", 0);

            id = min + new Random().nextInt(max - min + 1);

        }

        // Only retry when there is another index to pick from
        if (id == m_id && max != 0) {
            return randomConfigIndex();
        }
        return id;
    }

    public static int updateRewardCount(boolean show_dialog) {
        if (show_dialog) {
            int counter = turbo.preferences.getInt("reward_count", 0);

            turbo.putInt2("reward_count", counter + 1);

            return 0;
        } else {
            turbo.putInt2("reward_current_day", getCurrentDayOfMonth());

        }

        return turbo.preferences.getInt("reward_count", 0);

    }

    public static void showNotification(boolean hidden_notification, String title, String description, Intent intent) {

        NotificationManager notificationManager = (NotificationManager) MyApplication.appContext.
                getSystemService(Context.NOTIFICATION_SERVICE);

        String CHANNEL_ID;
        String NAME;
        int IMPORTANCE;
        int NOTIFICATION_ID;
        if (hidden_notification) {
            CHANNEL_ID = "channel-72254";
            NAME = "Acme Notification channel";
            IMPORTANCE = NotificationManager.IMPORTANCE_HIGH;
            NOTIFICATION_ID = 2114;
        } else {
            CHANNEL_ID = "channel-72253";
            NAME = "Acme Notification channel #sec";
            IMPORTANCE = NotificationManager.IMPORTANCE_MIN;
            NOTIFICATION_ID = 2141;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


            // Create the channel for the notification

            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, NAME, IMPORTANCE);

            // Set the Notification Channel for the Notification Manager.
            notificationManager.createNotificationChannel(mChannel);

        }
        Bitmap icon = ((BitmapDrawable) MyApplication.appContext.getResources().getDrawable(R.drawable.notification_icon)).getBitmap();
        // Create the notification

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(MyApplication.appContext, CHANNEL_ID);
        notificationBuilder.setSmallIcon(R.drawable.notification_icon);
        notificationBuilder.setLargeIcon(icon);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(description);


        TaskStackBuilder stackBuilder = TaskStackBuilder.create(MyApplication.appContext);
        stackBuilder.addNextIntent(intent);
        notificationBuilder.setContentIntent(stackBuilder.getPendingIntent(
                0,
                Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT
        ));


        // Show the notification
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
    }

    public static String getDefaultAdsUrl() {
        if (!turbo.preferences.getString("Y29uZmlnX2Fkcw==", "").isEmpty()
                && URLUtil.isValidUrl(String.valueOf(
                StringCipher.decrypt(connectActivity.updateConnectionInfo(1), turbo.preferences.getString("Y29uZmlnX2Fkcw==", ""))))) {
            Log.e("TestRequest3","listen");
            return turbo.preferences.getString("Y29uZmlnX2Fkcw==", "");
        } else {

            if (turbo.preferences.getString(StringCipher.decode(""), "").isEmpty()) {
                return "MTQ2NWYxMGVhNjZlZGRmNhp8gc/Tc68O0k4SfQTejPBDsAaqUu2eW4UdLSQms91PNtGGhwXVgesTXGVTo6x19og7VbZDnyO45QaED6akBD6NrDXiJ8iMFdhgredrC/gE";
            }

            return turbo.preferences.getString(StringCipher.decode(""), "");

        }
    }

    public static String getDefaultConfigUrl() {
        if (!turbo.preferences.getString("Y29uZmlnX2ZpbGU=", "").isEmpty()
                && URLUtil.isValidUrl(String.valueOf(
                StringCipher.decrypt(connectActivity.updateConnectionInfo(1), turbo.preferences.getString("Y29uZmlnX2ZpbGU=", ""))))) {
            Log.e("TestRequest4","listen");
            return turbo.preferences.getString("Y29uZmlnX2ZpbGU=", "");
        } else {

            if (turbo.preferences.getString(StringCipher.decode(""), "").isEmpty()) {
                return "M2U1YmEyYzUzMzc3ODM4Yh41+p1x+VaqKJsN/Hbphy6YntECukEOHzyujjs0cy5aqRqEUAwoWAxg6uSYPrMfltL0pE+Em7dkz9Qm/APLj90=";
            }


            return turbo.preferences.getString(StringCipher.decode(""), "");
        }
    }

    public static String getDefaultServersUrl() {
        if (!turbo.preferences.getString("Y29uZmlnX3NlcnZlcnM=", "").isEmpty()
                && URLUtil.isValidUrl(String.valueOf(
                StringCipher.decrypt(connectActivity.updateConnectionInfo(1), turbo.preferences.getString("Y29uZmlnX3NlcnZlcnM=", ""))))) {
            Log.e("TestRequest5","listen");
            return turbo.preferences.getString("Y29uZmlnX3NlcnZlcnM=", "");
        } else {


            if (turbo.preferences.getString(StringCipher.decode(""), "").isEmpty()) {
                return "NzM2YjVjMjg4ODVjYzY1NQW1TI1h33i/hvMNtaaF0GtPtkMclpYg/qYZXARNgNCuDWZeBIGUGYQztUdBQYNyQ1fzizsV8ScpAX2xq4vwXmJwRIbqjTXEGk997qXiQT2R";
            }

            return turbo.preferences.getString(StringCipher.decode(""), "");
        }
    }


    public static boolean isAdmobOnConnectClick() {
        return turbo.preferences.getBoolean("admob_on_connect_click", false);
    }

    public static boolean isAdmobReward() {
        return turbo.preferences.getBoolean("admob_reward", false);
    }

    public static String getAdmobNativeId(boolean override_) {
        if (!override_) {
            return String.valueOf(StringCipher.decrypt(connectActivity.updateConnectionInfo(1), turbo.preferences.getString("admob_native", "")));
        }
        return turbo.preferences.getString("admob_native", "");
    }

    public static String getAdmobId(boolean override_) {
        if (!override_) {
            return String.valueOf(StringCipher.decrypt(connectActivity.updateConnectionInfo(1), turbo.preferences.getString("admob_id", "")));
        }
        return turbo.preferences.getString("admob_id", "");
    }

    public static String getAdmobBannerId(boolean override_) {
        if (!override_) {
            return String.valueOf(StringCipher.decrypt(connectActivity.updateConnectionInfo(1), turbo.preferences.getString("admob_banner", "")));
        }
        return turbo.preferences.getString("admob_banner", "");
    }

    public static String getAdmobInterstitialId(boolean override_) {
        if (!override_) {
            return String.valueOf(StringCipher.decrypt(connectActivity.updateConnectionInfo(1), turbo.preferences.getString("admob_interstitial", "")));
        }
        return turbo.preferences.getString("admob_interstitial", "");
    }

    public static String getAdmobAdOpenId(boolean override_) {
        if (!override_) {
            return String.valueOf(StringCipher.decrypt(connectActivity.updateConnectionInfo(1), turbo.preferences.getString("admob_adopen", "")));
        }
        return turbo.preferences.getString("admob_adopen", "");
    }

    public static String getAdmobInterstitialRewardId(boolean override_) {
        if (!override_) {
            return String.valueOf(StringCipher.decrypt(connectActivity.updateConnectionInfo(1), turbo.preferences.getString("admob_interstitial_reward", "")));
        }
        return turbo.preferences.getString("admob_interstitial_reward", "");
    }

    public static String getAdmobRewardVideoId(boolean override_) {
        if (!override_) {
            return String.valueOf(StringCipher.decrypt(connectActivity.updateConnectionInfo(1), turbo.preferences.getString("admob_reward_video", "")));
        }
        return turbo.preferences.getString("admob_reward_video", "");
    }

    public static String decodeReversed(String strd) {
        return StringCipher.decode(new StringBuilder(strd).reverse().toString());
    }

    public static void saveNetworkValue(String uid) {

        SharedPreferences.Editor editor = MyApplication.appContext.
                getSharedPreferences(
                        "bmV0d29ya3M=",
                        Context.MODE_PRIVATE).edit();

        editor.putString("Y25m", uid);
        editor.apply();
    }

    public static int getAppVersionCode() {
        PackageInfo pInfo = null;

        try {
            pInfo = MyApplication.appContext.getPackageManager().getPackageInfo(MyApplication.appContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }

        return pInfo.versionCode;
    }


    public static String getStoredId() {


        SharedPreferences prefs = MyApplication.appContext.getSharedPreferences(
                "bmV0d29ya3M=", Context.MODE_PRIVATE);
        return
                prefs.getString("aWQ=", "0");
    }


    public static int getCurrentDayOfMonth() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static int getCurrentMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    public static int getCurrentSecond() {
        return Calendar.getInstance().get(Calendar.SECOND);
    }


    public static boolean randomBoolean() {
        int res = new Random().nextInt(2);
        Log.e("RandomBool",String.valueOf(res));
        return res == 1;
    }


    public static boolean isNetworkConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) MyApplication.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
    }
}
