// Stand-in for an ad SDK value; not the real SDK.
package y4;

public class t3_2 {
}
