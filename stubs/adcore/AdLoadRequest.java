// Stand-in for the ad SDK's rewarded ad request; not the real SDK.
package adcore;

public class AdLoadRequest {
    public AdLoadRequest(RequestOptions options) {
    }
}
