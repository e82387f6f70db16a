// Stand-in for a registered listener; not the real library.
package z6;

public interface h_2 {
}
