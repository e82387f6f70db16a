// Stand-in for the ad SDK's AdRequest; not the real SDK.
package adloading;

public class LoadRequest {
    public LoadRequest(Builder builder) {
    }

    public static class Builder {
    }
}
