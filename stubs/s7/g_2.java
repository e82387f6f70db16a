// Stand-in for a Firebase task continuation; not the real library.
package s7;

public final class g_2 {
    /** Passes the finished task's result on. */
    public static final m5.a_2<Integer, Integer> d = task -> task.i();
}
