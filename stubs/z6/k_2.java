// Stand-in for a completed operation; not the real library.
package z6;

public class k_2 {
}
