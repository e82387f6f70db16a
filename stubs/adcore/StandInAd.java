// Stand-in for the ad SDK's loading and full-screen showing (no ad network here); not the real SDK.
package adcore;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import admob.AdLoadError;
import admob.RewardEarnedListener;

/** Shared by the stand-in ads: a load follows its unit id, showing goes through the callbacks. */
public abstract class StandInAd {
    public static final String DOMAIN = "stand-in ads";
    /** How long a load takes, as over a network: the screen is drawn before it answers. */
    public static final long LOAD_MILLIS = 500L;

    /** Receives a failed load. */
    public interface Failure {
        void failed(AdLoadError error);
    }

    protected q3.j_2 contentCallback;
    private boolean shown;

    public static boolean isValidUnitId(String adUnitId) {
        return adUnitId != null && !adUnitId.trim().isEmpty() && !adUnitId.equals("null");
    }

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** After LOAD_MILLIS, onLoaded for a usable unit id, else onFailed with an invalid-id error. */
    public static void loadFor(String adUnitId, Runnable onLoaded, Failure onFailed) {
        new Handler(Looper.getMainLooper()).postDelayed(isValidUnitId(adUnitId) ? onLoaded
                : () -> onFailed.failed(new AdLoadError(1, "Invalid ad unit id: " + adUnitId, DOMAIN)), LOAD_MILLIS);
    }

    /**
     * Posts the show so a callback set right after show() is still used: shown, the reward if a
     * listener is given, then dismissed. A second show or a missing activity fails instead.
     */
    protected void present(final Activity activity, final RewardEarnedListener rewardListener) {
        post(() -> {
            q3.j_2 callback = contentCallback;
            String problem = shown ? "The ad has already been shown"
                    : activity == null || activity.isFinishing() ? "No running activity to show the ad" : null;
            if (problem != null) {
                if (callback != null) {
                    callback.b(new q3.a_2(0, problem, DOMAIN));
                }
                return;
            }
            shown = true;
            if (callback != null) {
                callback.c();
            }
            if (rewardListener != null) {
                rewardListener.onRewardEarned(new EarnedReward());
            }
            if (callback != null) {
                callback.a();
            }
        });
    }
}
