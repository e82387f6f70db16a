// Stand-in for the ad SDK's client registry; not the real SDK.
package adclient;

public class ClientRegistry {
    public static final ClientRegistry INSTANCE = new ClientRegistry();

    public final ClientFactory clientFactory = new ClientFactory();
}
