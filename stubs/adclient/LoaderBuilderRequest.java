// Stand-in for the ad SDK's request that creates a native loader builder; not the real SDK.
package adclient;

import android.content.Context;

public class LoaderBuilderRequest {
    private final String adUnitId;

    public LoaderBuilderRequest(ClientFactory factory, Context context, String adUnitId, AdapterCreator creator, int kind) {
        this.adUnitId = adUnitId;
    }

    /** Returns a LoaderBuilderService. */
    public Object execute(Context context, boolean remote) {
        return new LoaderBuilderService(adUnitId);
    }
}
