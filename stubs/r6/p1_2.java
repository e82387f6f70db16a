// Stand-in for a dependency-injection value; not the real library.
package r6;

public class p1_2 {
}
