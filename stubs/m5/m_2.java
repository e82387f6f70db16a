// Stand-in for the Play-services continuation listener; not the real library.
package m5;

import java.util.concurrent.Executor;

/**
 * Runs a continuation on the executor, then completes the target; a thrown exception fails it as
 * is, where Play services unwraps RuntimeExecutionException.
 */
public final class m_2<T, R> {
    private final Executor executor;
    private final a_2<T, R> continuation;
    private final h_2<T, R> successContinuation;
    private final u_2<R> target;

    public m_2(Executor executor, a_2<T, R> continuation, u_2<R> target) {
        this.executor = executor;
        this.continuation = continuation;
        this.successContinuation = null;
        this.target = target;
    }

    public m_2(Executor executor, h_2<T, R> successContinuation, u_2<R> target) {
        this.executor = executor;
        this.continuation = null;
        this.successContinuation = successContinuation;
        this.target = target;
    }

    void a(i_2<T> task) {
        executor.execute(() -> {
            try {
                if (continuation != null) {
                    target.r(continuation.f(task));
                } else if (!task.m()) {
                    target.s(task.h());
                } else {
                    successContinuation.b(task.i()).e(Runnable::run, next -> {
                        if (next.m()) {
                            target.r(next.i());
                        } else {
                            target.s(next.h());
                        }
                        return null;
                    });
                }
            } catch (Exception e) {
                target.s(e);
            }
        });
    }
}
