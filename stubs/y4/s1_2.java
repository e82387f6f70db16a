// Stand-in for a media player state; not the real SDK.
package y4;

public class s1_2 {
}
