/*
 * Volley listener that, once a queued request finishes, re-runs AppSettingsHelper.fetchConfig with
 * the flag given at construction.
 */
package app.ads;

public final class FlagResultListener implements com.android.volley.RequestQueue.RequestFinishedListener {
    public final boolean flag;

    public FlagResultListener(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final void onRequestFinished(com.android.volley.Request result) {
        AppSettingsHelper.fetchConfig(flag);
    }
}
