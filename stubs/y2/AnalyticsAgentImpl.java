// Stand-in for the Flurry agent implementation (no analytics service here); not the real SDK.
package y2;

import android.content.Context;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import x2.AnalyticsModule;

/**
 * Runs each submitted task at once on the calling thread; every task ignores its constructor
 * arguments and only writes a log line.
 */
public class AnalyticsAgentImpl {
    public static final AtomicBoolean initialized = new AtomicBoolean();
    private static final AnalyticsAgentImpl INSTANCE = new AnalyticsAgentImpl();

    public List<AnalyticsModule> modules;

    public static AnalyticsAgentImpl getInstance() {
        return INSTANCE;
    }

    public void submit(Runnable task) {
        task.run();
    }

    /** The tasks only log: there is no service to send anything to. */
    abstract static class Task implements Runnable {
        @Override
        public void run() {
            AnalyticsLog.log(3, "AnalyticsAgentImpl", getClass().getSimpleName() + " skipped: no analytics service");
        }
    }

    public static class InitTask extends Task {
        public InitTask(AnalyticsAgentImpl agent, Context context, List<AnalyticsModule> modules) {
        }
    }

    public static class SessionTimeoutTask extends Task {
        public SessionTimeoutTask(AnalyticsAgentImpl agent, long timeoutMillis, Object unused) {
        }
    }

    public static class CrashReportingTask extends Task {
        public CrashReportingTask(AnalyticsAgentImpl agent, boolean enabled, boolean unused) {
        }
    }

    public static class MetricsTask extends Task {
        public MetricsTask(AnalyticsAgentImpl agent, int kind, Context context) {
        }
    }

    public static class BackgroundSessionTask extends Task {
        public BackgroundSessionTask(AnalyticsAgentImpl agent, boolean enabled) {
        }
    }
}
