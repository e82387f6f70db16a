// Replacement for RootBeer's package-private constants (the served library does not expose them):
// paths that must stay read-only, and where su binaries are found.
package v7;

public final class RootConstants {
    public static final String[] readOnlyPaths = {
            "/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/sbin", "/etc"};

    public static String[] getBinaryPaths() {
        return new String[]{"/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/",
                "/system/bin/", "/system/xbin/", "/system/sd/xbin/", "/cache/", "/data/", "/dev/"};
    }
}
