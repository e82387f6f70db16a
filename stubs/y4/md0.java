// Stand-in for an ad SDK listener; not the real SDK.
package y4;

public interface md0 {
}
