// Stand-in for the ad SDK's banner AdRequest; not the real SDK.
package admob;

public class BannerRequest {
    public BannerRequest(Builder builder) {
    }

    public static class Builder {
    }
}
