// Stand-in for the Play-services task listener queue; not the real library.
package m5;

import java.util.ArrayDeque;

public final class v_2<T> {
    private final ArrayDeque<m_2<T, ?>> listeners = new ArrayDeque<>();

    public void a(m_2<T, ?> listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    /** Hands the completed task to every queued listener, once each. */
    public void b(i_2<T> task) {
        while (true) {
            m_2<T, ?> listener;
            synchronized (listeners) {
                listener = listeners.poll();
            }
            if (listener == null) {
                return;
            }
            listener.a(task);
        }
    }
}
