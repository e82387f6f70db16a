// Stand-in for the ad SDK's AdLoader; not the real SDK.
package adloading;

import android.content.Context;

import adclient.AdLoaderService;
import adclient.RequestParcelConverter;

/**
 * Only holds fields; the SDK's AdLoader also loads ads.
 */
public class NativeLoader {
    public final Context context;
    public final AdLoaderService loaderService;
    public final RequestParcelConverter converter;

    public NativeLoader(Context context, AdLoaderService loaderService, RequestParcelConverter converter) {
        this.context = context;
        this.loaderService = loaderService;
        this.converter = converter;
    }
}
