/*
 * On construction, registers itself for every activity's lifecycle callbacks and initializes the
 * ads SDK. It counts started activities. When the count rises from zero, meaning the app has come
 * to the front, it shows the held app-open ad over the tracked current activity. If no ad is held,
 * or one is already showing, it starts a load instead. loadAd stores a successful result in
 * appOpenAd, and showing hands full-screen events to AppOpenCallback.
 */
package de.lormerix.vpn.appUtils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.AppOpenCallback;
import app.ads.AppSettingsHelper;
import app.vpn.ui.AdmobInitErrorLogger;

/**
 * Loads the app-open ad when the settings enable it and shows it whenever the app comes to the
 * front.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Static and public. While it is true, showAdIfAvailable loads instead of showing a second ad.
     */
    public static boolean isShowingAd = false;

    public final Application application;
    public AppOpenAd appOpenAd;
    public Activity currentActivity;
    public int startedActivities;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        MobileAds.initialize(application, AdmobInitErrorLogger.instance);
    }

    public void loadAd() {
        // Returns early when an ad is already held, so repeated foreground events do not stack
        // loads. It also returns when the setting is off or the id is empty.
        if (appOpenAd != null || !AppSettingsHelper.turbo.getBoolean("admobset_adopen")
                || AppSettingsHelper.getAdmobAdOpenId(true).isEmpty()) {
            return;
        }
        AppOpenAd.load(application, AppSettingsHelper.getAdmobAdOpenId(false), new q3.e_2(new q3.e_2.a_2()), new AppOpenAd.LoadCallback() {
            @Override
            public void onLoaded(AppOpenAd ad) {
                appOpenAd = ad;
            }

            @Override
            public void onFailedToLoad(q3.k_2 error) {
                Log.e("AppOpen", error.b);
            }
        });
    }

    public void showAdIfAvailable() {
        if (isShowingAd || appOpenAd == null) {
            loadAd();
            return;
        }
        appOpenAd.setFullScreenContentCallback(new AppOpenCallback(this));
        appOpenAd.show(currentActivity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        // The post-increment compares the old count, so only the step from 0 to 1 shows an ad. For
        // example, opening a second activity while one is started raises the count from 1 to 2 and
        // shows nothing.
        if (startedActivities++ == 0) {
            showAdIfAvailable();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the reference only if it still points to the destroyed activity, so a newer
        // activity that has started meanwhile is kept.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
