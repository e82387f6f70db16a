// Stand-in for the Play-services Task (a result that completes later); not the real library.
package m5;

import java.util.concurrent.Executor;

public abstract class i_2<T> {
    /** True once the task completed with a result. */
    public abstract boolean m();

    /** The result; throws if the task is unfinished or failed. */
    public abstract T i();

    /** The failure, or null. */
    public abstract Exception h();

    /** Runs the continuation on the executor once this task completes; the returned task gets its value. */
    public abstract <R> i_2<R> e(Executor executor, a_2<T, R> continuation);
}
