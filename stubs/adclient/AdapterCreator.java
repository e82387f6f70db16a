// Stand-in for the ad SDK's mediation adapter creator; not the real SDK.
package adclient;

public class AdapterCreator {
}
