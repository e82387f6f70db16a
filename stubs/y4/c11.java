// Stand-in for an ad SDK ad-configuration value; not the real SDK.
package y4;

public class c11 {
}
