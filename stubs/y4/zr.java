// Stand-in for an ad SDK target; not the real SDK.
package y4;

public interface zr {
}
