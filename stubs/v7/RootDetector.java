// RootBeer's root checker (com.scottyab.rootbeer.RootBeer, served) with a small replacement for the
// package check that the library keeps private.
package v7;

import android.content.Context;
import android.content.pm.PackageManager;

import com.scottyab.rootbeer.RootBeer;

import java.util.List;

public class RootDetector extends RootBeer {
    private final Context context;

    public RootDetector(Context context) {
        super(context);
        this.context = context;
    }

    public boolean isAnyPackageInstalled(List<String> packages) {
        PackageManager packageManager = context.getPackageManager();
        for (String packageName : packages) {
            try {
                packageManager.getPackageInfo(packageName, 0);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
                // not installed
            }
        }
        return false;
    }
}
