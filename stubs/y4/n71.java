// Stand-in for a string-splitter matcher; not the real SDK.
package y4;

public class n71 {
}
