// Stand-in for a media player listener; not the real SDK.
package y4;

public interface zr1 {
}
