// Stand-in for the ad SDK's placeholder loader; not the real SDK.
package adclient;

public class FallbackLoaderStub {
}
