// Stand-in for the ad SDK's client factory; not the real SDK.
package adclient;

public class ClientFactory {
}
