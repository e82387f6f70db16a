// Replacement for RootBeer's package-private constants (the served library does not expose them):
// known root and tampering apps, paths that must stay read-only, and where su binaries are found.
package v7;

public final class RootConstants {
    public static final String[] rootAppPackages = {
            "com.noshufou.android.su", "eu.chainfire.supersu", "com.koushikdutta.superuser",
            "com.thirdparty.superuser", "com.topjohnwu.magisk", "com.kingroot.kinguser"};

    public static final String[] dangerousAppPackages = {
            "com.dimonvideo.luckypatcher", "com.chelpus.lackypatch", "com.ramdroid.appquarantine",
            "com.koushikdutta.rommanager", "cc.madkite.freedom"};

    public static final String[] readOnlyPaths = {
            "/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/sbin", "/etc"};

    public static String[] getBinaryPaths() {
        return new String[]{"/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/",
                "/system/bin/", "/system/xbin/", "/system/sd/xbin/", "/cache/", "/data/", "/dev/"};
    }
}
