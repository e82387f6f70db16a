// Stand-in for AndroidX's RecentlyNonNull annotation; not the real library.
package androidx.annotation;

public @interface RecentlyNonNull {
}
