// Stand-in for the ad SDK's request-to-parcel converter; not the real SDK.
package adcore;

import android.content.Context;

public class RequestConverter {
    public static final RequestConverter INSTANCE = new RequestConverter();

    /** There is no remote process here, so the request is passed on as it is. */
    public AdLoadRequest convert(Context context, AdLoadRequest request) {
        return request;
    }
}
