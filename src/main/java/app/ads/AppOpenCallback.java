package app.ads;

import de.lormerix.vpn.appUtils.AppOpenManager;

/**
 * Callback for app open ad display events; each callback updates the shared static flag
 * isShowingAd on AppOpenManager.
 */
public class AppOpenCallback extends q3.j_2 {
    public AppOpenCallback(AppOpenManager appManager){
        this.appManager = appManager;
    }
    public final AppOpenManager appManager;

    @Override
    public void c() {
// Mark an app open ad as showing so no other ad is shown over it
        AppOpenManager.isShowingAd = true;
    }

    /**
     * After dismissal, clear the consumed ad and the showing flag before loadAd, so the next ad
     * can be fetched and shown.
     */
    @Override
    public void a() {
        appManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        appManager.loadAd();
    }

    @Override
    public void b(q3.a_2 adError) {

    }

}
