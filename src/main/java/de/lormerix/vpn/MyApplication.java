package de.lormerix.vpn;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.widget.n_2;

import com.google.firebase.messaging.FirebaseMessaging;
import com.scottyab.rootbeer.RootBeer;
import com.scottyab.rootbeer.RootBeerNative;

import app.ads.AppSettingsHelper;

import de.lormerix.vpn.appUtils.AdManager;
import de.lormerix.vpn.appUtils.AdManagerFactory;
import de.lormerix.vpn.appUtils.AppOpenManager;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.NoSuchElementException;
import java.util.Random;
import java.util.Scanner;

import v7.RootConstants;

import com.scottyab.rootbeer.util.QLog;

import x2.AnalyticsAgent;
import x2.AnalyticsModule;

import y2.AnalyticsAgentImpl;
import y2.AnalyticsLog;
import y2.AppContextHolder;
import y2.ListenerSet;
import y2.NetworkUtils;
import y2.ProviderRegistry;
import y2.SdkSetup;

import crypto.StringCipher;

public class MyApplication extends Application {
    public static String packageName;
    public static Context appContext;
    /** A secret the build fills in; hidden from this source. */
    public static String include_sec;

    @Override
    public void onCreate() {
        super.onCreate();
        if(appContext == null){
            appContext = this;
        }

        if(packageName == null){
            packageName = getApplicationContext().getPackageName();

        }

        try {
            FirebaseMessaging.getInstance().subscribeToTopic("global");
        } catch (Exception e) {
            e.printStackTrace();
        }
        ArrayList<AnalyticsModule> list = new ArrayList<>();
        if(AnalyticsAgent.isTrackingAvailable()) {
            String str="";
            if (TextUtils.isEmpty(str)) {
                throw new IllegalArgumentException("API key not specified");
            }
            AppContextHolder.context = getApplicationContext();
            n_2.n().f = str;
            AnalyticsAgentImpl agent = AnalyticsAgentImpl.getInstance();
            if (AnalyticsAgentImpl.initialized.get()) {
                AnalyticsLog.log(2, "FlurryAgentImpl", "Invalid call to Init. Flurry is already initialized");
            } else {
                AnalyticsLog.log(2, "FlurryAgentImpl", "Initializing Flurry SDK");
                if (AnalyticsAgentImpl.initialized.get()) {
                    AnalyticsLog.log(2, "FlurryAgentImpl", "Invalid call to register. Flurry is already initialized");
                } else {
                    agent.modules = list;
                }
                SdkSetup.prepare();
                agent.submit(new AnalyticsAgentImpl.InitTask(agent, this, list));
                ListenerSet listenerSet;
                synchronized (ListenerSet.class) {
                    if (ListenerSet.instance == null) {
                        ListenerSet.instance = new ListenerSet(0);
                    }
                    listenerSet = ListenerSet.instance;
                }
                ProviderRegistry registry = ProviderRegistry.getInstance();

                if (registry != null) {
                    registry.sessionProvider.subscribe(listenerSet.sessionListener);
                    registry.lifecycleProvider.subscribe(listenerSet.lifecycleListener);
                    registry.appStateProvider.subscribe(listenerSet.appStateListener);
                    registry.deviceProvider.subscribe(listenerSet.deviceListener);
                    registry.localeProvider.subscribe(listenerSet.localeListener);
                    registry.networkProvider.subscribe(listenerSet.networkListener);
                    registry.timezoneProvider.subscribe(listenerSet.timezoneListener);
                    registry.reportProvider.subscribe(listenerSet.reportListener);
                    registry.installProvider.subscribe(listenerSet.installListener);
                    registry.configProvider.subscribe(listenerSet.configListener);
                    registry.consentProvider.subscribe(listenerSet.consentListener);
                    registry.privacyProvider.subscribe(listenerSet.privacyListener);
                    registry.locationProvider.subscribe(listenerSet.locationListener);
                    registry.batteryProvider.subscribe(listenerSet.batteryListener);
                    registry.storageProvider.subscribe(listenerSet.storageListener);
                }
                n_2.n().p();
                ProviderRegistry.getInstance().networkProvider.enabled = true;
                AnalyticsLog.enabled = false;
                AnalyticsLog.level = 5;
                agent.submit(new AnalyticsAgentImpl.SessionTimeoutTask(agent, 10000L, null));
                agent.submit(new AnalyticsAgentImpl.CrashReportingTask(agent, true, false));
                agent.submit(new AnalyticsAgentImpl.MetricsTask(agent, 0, this));
                agent.submit(new AnalyticsAgentImpl.BackgroundSessionTask(agent, false));
                AnalyticsAgentImpl.initialized.set(true);
            }
        }
        new AppOpenManager(this);
        final AdManager mAdManager = AdManagerFactory.create( this);

        // one-time setup per app version, skipped on rooted devices
        if(!AppSettingsHelper.turbo.getBoolean("settingup" + AppSettingsHelper.getAppVersionCode())){
            RootBeer detector = new RootBeer(this);
            boolean rooted = detector.detectRootManagementApps();

            if (!rooted) {
                rooted = detector.detectPotentiallyDangerousApps();
            }

            if (!rooted) {
                rooted = detector.checkForBinary("su");
            }

            if (!rooted) {
                HashMap<String, String> dangerousProps = new HashMap<>();
                dangerousProps.put("ro.debuggable", "1");
                dangerousProps.put("ro.secure", "0");
                String[] props = null;
                try {
                    Process process = Runtime.getRuntime().exec("getprop");
                    InputStream inputStream = process.getInputStream();
                    if (inputStream != null) {
                        try (Scanner scanner = new Scanner(inputStream)) {
                            props = scanner.useDelimiter("\\A").next().split("\n");
                        } finally {
                            process.destroy();
                        }
                    }
                } catch (IOException | NoSuchElementException e) {
                    e.printStackTrace();
                }
                if (props != null) {
                    for (String line : props) {
                        for (String key : dangerousProps.keySet()) {
                            if (line.contains(key)) {
                                String badValue = "[" + dangerousProps.get(key) + "]";
                                if (line.contains(badValue)) {
                                    QLog.i(key + " = " + badValue + " detected!");
                                    rooted = true;
                                }
                            }
                        }
                    }
                }
            }

            if (!rooted) {
                String[] mounts = null;
                try {
                    Process process = Runtime.getRuntime().exec("mount");
                    InputStream inputStream = process.getInputStream();
                    if (inputStream != null) {
                        try (Scanner scanner = new Scanner(inputStream)) {
                            mounts = scanner.useDelimiter("\\A").next().split("\n");
                        } finally {
                            process.destroy();
                        }
                    }
                } catch (IOException | NoSuchElementException e) {
                    e.printStackTrace();
                }
                if (mounts != null) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    for (String line : mounts) {
                        String[] args = line.split(" ");
                        if (sdkInt <= 23 && args.length < 4 || sdkInt > 23 && args.length < 6) {
                            QLog.e("Error formatting mount line: " + line);
                        } else {
                            String mountPoint;
                            String mountOptions;
                            if (sdkInt > 23) {
                                mountPoint = args[2];
                                mountOptions = args[5];
                            } else {
                                mountPoint = args[1];
                                mountOptions = args[3];
                            }
                            for (String path : RootConstants.readOnlyPaths) {
                                if (mountPoint.equalsIgnoreCase(path)) {
                                    if (Build.VERSION.SDK_INT > 23) {
                                        mountOptions = mountOptions.replace("(", "").replace(")", "");
                                    }
                                    for (String option : mountOptions.split(",")) {
                                        if (option.equalsIgnoreCase("rw")) {
                                            QLog.i(path + " path is mounted with rw permissions! " + line);
                                            rooted = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            if (!rooted) {
                String buildTags = Build.TAGS;
                rooted = buildTags != null && buildTags.contains("test-keys");
            }

            if (!rooted) {
                Process process = null;
                try {
                    process = Runtime.getRuntime().exec(new String[]{"which", "su"});
                    BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    rooted = reader.readLine() != null;
                } catch (Throwable e) {
                    // "which" not available: treated as su not found
                    rooted = false;
                } finally {
                    if (process != null) {
                        process.destroy();
                    }
                }
            }

            if (!rooted) {
                if (!new RootBeerNative().wasNativeLibraryLoaded()) {
                    QLog.e("We could not load the native library to test for root");
                } else {
                    String[] paths = RootConstants.getBinaryPaths();
                    String[] checkPaths = new String[paths.length];
                    for (int i = 0; i < paths.length; i++) {
                        checkPaths[i] = paths[i] + "su";
                    }
                    RootBeerNative rootBeerNative = new RootBeerNative();
                    try {
                        rootBeerNative.setLogDebugMessages(true);
                        rooted = rootBeerNative.checkForRoot(checkPaths) > 0;
                    } catch (UnsatisfiedLinkError e) {
                        rooted = false;
                    }
                }
            }

            if (!rooted) {
                rooted = detector.checkForBinary("magisk");
            }

            if (rooted) {
                return;
            }

            AppSettingsHelper.turbo.putString("ex", "");
            AppSettingsHelper.turbo.putString("nc", "");
            SharedPreferences.Editor editor = getSharedPreferences("", Context.MODE_PRIVATE).edit();
            editor.putString("ZmlsZQ==", "");
            editor.apply();
            try {
                copyAssetToDataFile();
                try{
                    AppSettingsHelper.turbo.putInt("last_file_config",0);
                    AppSettingsHelper.saveNetworkValue(NetworkUtils.getNetworkValue(this));

                }catch (Exception e){e.printStackTrace();}
                mAdManager.save(AppSettingsHelper.turbo.WTZhwMMABDcDSSv6hJ34UCdBDXEFG7kjy8EhxpjdcDhFxVGgJVYqbz8jvwqfc89xpR3b3FySDRJJ7GtLRsZ2jV5UQ4sD38Zmhn43vYbdqCFr7pHPNxRuvC7nAS5gqXRKk2NYU5JeRSeQXJVhy6YtgqnEgcvzR8WjhZxkRr6veRRZUSjAHvRf3HxG4LKCg2p5xdcEnbpp6hVjaGf8h5geQdSnvWYvp3beXDdQcstqJGUYB6RC4zAqbqbUzFYK4MET()
                        , AppSettingsHelper.turbo.PG9YcQaAM4WdfQgnC3uqjFkNhxgnuymMVPLRFDtHpejDEnMzbz3NBP22Z8xqXaq6FcyZrfQcJqDfvcNqZxzCQKn7HqKHE2FF24nXA5n9T7xVVXDRVKwxZ65nM4JqZLBBBFMhpjWvMyZKvPTrt9KBSGtmstJxkKUH9pGYEyQFGJZCwXv4a8WutrD3hqEJG8rV8mSJRcMfhGu5TPC9ENgw8J3Rj9RkyJpa5kJ8Y3UCxU2vqmgGgwdQPyNZ6fZvRT6Z());
                String cipherKey = StringCipher.decode("");
                // 16 characters picked at random from the decrypted alphabet
                Random random = new SecureRandom();
                StringBuilder builder = new StringBuilder(16);
                for (int i = 0; i < 16; i++) {
                    builder.append(StringCipher.decode("")
                            .charAt(random.nextInt(StringCipher.decode("").length())));
                }
                mAdManager.save(cipherKey, builder.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            AppSettingsHelper.turbo.putBoolean("settingup" + AppSettingsHelper.getAppVersionCode(),true);
        }


    }

    public final void copyAssetToDataFile() throws IOException {
        final String outFileName = AppSettingsHelper.decodeReversed("") + getPackageName()
                + AppSettingsHelper.decodeReversed("") + AppSettingsHelper.decodeReversed("");

        OutputStream outputStream = new FileOutputStream(outFileName);

        byte[] buffer = new byte[1024];
        int length;

        InputStream inputStream = getAssets().open(AppSettingsHelper.decodeReversed(""));
        while ((length = inputStream.read(buffer)) > 0) {
            outputStream.write(buffer, 0, length);
        }
        inputStream.close();

        outputStream.flush();
        outputStream.close();
    }


}
