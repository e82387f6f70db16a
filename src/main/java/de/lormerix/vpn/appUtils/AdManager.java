package de.lormerix.vpn.appUtils;

import android.content.SharedPreferences;

/**
 * A small key-value store for the values the first start saves.
 */
public class AdManager {
    public final SharedPreferences preferences;

    public AdManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void save(String key, String value) {
        // apply writes in the background, and a later read in this process sees the value at once.
        preferences.edit().putString(key, value).apply();
    }
}
