// Stand-in for the Flurry SDK's data provider registry; not the real SDK.
package y2;

import java.util.ArrayList;
import java.util.List;

public class ProviderRegistry {
    private static final ProviderRegistry INSTANCE = new ProviderRegistry();

    public final Provider sessionProvider = new Provider(), lifecycleProvider = new Provider(),
            appStateProvider = new Provider(), deviceProvider = new Provider(), localeProvider = new Provider(),
            networkProvider = new Provider(), timezoneProvider = new Provider(), reportProvider = new Provider(),
            installProvider = new Provider(), configProvider = new Provider(), consentProvider = new Provider(),
            privacyProvider = new Provider(), locationProvider = new Provider(), batteryProvider = new Provider(),
            storageProvider = new Provider();

    public static ProviderRegistry getInstance() {
        return INSTANCE;
    }

    public static class Provider {
        public boolean enabled;
        private final List<Object> listeners = new ArrayList<>();

        public synchronized void subscribe(Object listener) {
            listeners.add(listener);
        }
    }
}
