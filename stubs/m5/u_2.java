// Stand-in for the Play-services Task implementation; not the real library.
package m5;

import java.util.concurrent.Executor;

/**
 * Holds one result or failure under a lock and hands it to queued continuations; i() wraps a
 * failure in a plain RuntimeException, where Play services throws RuntimeExecutionException.
 */
public final class u_2<T> extends i_2<T> {
    public final v_2<T> b = new v_2<>();
    private final Object lock = new Object();
    private boolean complete;
    private T result;
    private Exception exception;

    /** Completes the task with a result. */
    public void r(T value) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        b.b(this);
    }

    /** Completes the task with a failure. */
    public void s(Exception e) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = e;
        }
        b.b(this);
    }

    /** Runs the queued listeners if the task has already completed. */
    public void t() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        b.b(this);
    }

    @Override
    public boolean m() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public T i() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception h() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public <R> i_2<R> e(Executor executor, a_2<T, R> continuation) {
        u_2<R> next = new u_2<>();
        b.a(new m_2<>(executor, continuation, next));
        t();
        return next;
    }
}
