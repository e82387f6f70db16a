package analytics;

import android.os.Bundle;

public interface EventLogger {

    void logEvent(String category, String action, Object value);

    void logEventWithBundle(String category, String action, Bundle extras);
}
