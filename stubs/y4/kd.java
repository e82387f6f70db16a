// Stand-in for an ad SDK proto value; not the real SDK.
package y4;

public interface kd {
}
