// Stand-in for a completion callback; not the real library.
package z6;

public interface a_2 {
    void d(k_2 completed);
}
