// Stand-in for a dependency-injection product; not the real library.
package r6;

public class x_2 {
    public x_2(Object context, p1_2 value) {
    }
}
