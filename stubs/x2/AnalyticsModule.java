// Stand-in for the Flurry analytics module type; not the real SDK.
package x2;

public interface AnalyticsModule {
}
