package ui;

import android.util.Log;

import app.ads.AppSettingsHelper;

import de.lormerix.vpn.AgentActivity.ConnectActivity;

import nativead.NativeAdHandle;

import tasks.OnCompleteListener;
import tasks.TaskResult;

/**
 * Mode 0 keeps the loaded native ad on the activity; mode 1 ends the review request, which
 * completes the rating whatever its outcome.
 */
public final class ConnectCallback implements NativeAdHandle.OnNativeAdLoadedListener, OnCompleteListener {
    public final ConnectActivity activity;
    public final int mode;

    public ConnectCallback(ConnectActivity connectActivity, int mode) {
        activity = connectActivity;
        this.mode = mode;
    }

    @Override
    public void onNativeAdLoaded(NativeAdHandle ad) {
        // The mode is not checked here, so any instance stores the ad.
        activity.nativeAd = ad;
    }

    @Override
    public void onComplete(TaskResult task) {
        // A failed review is logged only.
        if (!task.isSuccessful()) {
            Log.e("InAppReview", String.valueOf(task.getException()));
        }
        // Set whether or not the task succeeded, and committed at once.
        AppSettingsHelper.turbo.putBoolean2("complet_rate", true);
    }
}
