// Stand-in for the ad SDK's request-to-parcel converter; not the real SDK.
package adclient;

import android.content.Context;

public class RequestParcelConverter {
    public static final RequestParcelConverter INSTANCE = new RequestParcelConverter();

    /** There is no remote process here, so the request is passed on as it is. */
    public RequestData convert(Context context, RequestData request) {
        return request;
    }
}
