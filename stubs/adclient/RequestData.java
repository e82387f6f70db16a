// Stand-in for the ad SDK's native AdRequest; not the real SDK.
package adclient;

public class RequestData {
    public RequestData(RequestBuilder builder) {
    }
}
