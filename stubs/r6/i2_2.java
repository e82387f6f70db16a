// Stand-in for a dependency-injection provider; not the real library.
package r6;

public interface i2_2 {
    Object a();
}
