// Stand-in for the ad SDK's JS engine type; not the real SDK.
package y4;

public interface cv {
}
