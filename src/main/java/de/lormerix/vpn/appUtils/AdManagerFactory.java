/*
 * Creates an AdManager over the private "ad_manager" preferences file.
 */
package de.lormerix.vpn.appUtils;

import android.content.Context;

public final class AdManagerFactory {

    public static AdManager create(Context context) {
        return new AdManager(context.getSharedPreferences("ad_manager", Context.MODE_PRIVATE));
    }
}
