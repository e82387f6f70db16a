// Stand-in for an ad SDK listener item; not the real SDK.
package y4;

public class gd0 {
}
