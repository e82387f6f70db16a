/*
 * Wraps the private "turbo" preferences file, opened from MyApplication.appContext. That context
 * must be set before any instance is created, because the field initializer reads it. The two
 * write families differ only in apply versus commit on the same editor. commit blocks the calling
 * thread until the value is on disk, while apply returns at once.
 */
package de.lormerix.vpn.appUtils;

import android.content.Context;
import android.content.SharedPreferences;

import crypto.StringCipher;

import de.lormerix.vpn.MyApplication;

/**
 * The app's preference store. put* saves in the background, put*2 writes through at once.
 */
public class Turbo {
    public final SharedPreferences preferences = MyApplication.appContext.getSharedPreferences("turbo", Context.MODE_PRIVATE);

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putString2(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putInt2(String key, int value) {
        preferences.edit().putInt(key, value).commit();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putBoolean2(String key, boolean value) {
        preferences.edit().putBoolean(key, value).commit();
    }

    /**
     * A missing key reads as false, so an absent setting counts as off.
     */
    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    /**
     * A missing key reads as 0. showUpdateDialog relies on this to skip its dialog when no version
     * was stored.
     */
    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public String WTZhwMMABDcDSSv6hJ34UCdBDXEFG7kjy8EhxpjdcDhFxVGgJVYqbz8jvwqfc89xpR3b3FySDRJJ7GtLRsZ2jV5UQ4sD38Zmhn43vYbdqCFr7pHPNxRuvC7nAS5gqXRKk2NYU5JeRSeQXJVhy6YtgqnEgcvzR8WjhZxkRr6veRRZUSjAHvRf3HxG4LKCg2p5xdcEnbpp6hVjaGf8h5geQdSnvWYvp3beXDdQcstqJGUYB6RC4zAqbqbUzFYK4MET() {
        return StringCipher.decode("");
    }

    public String PG9YcQaAM4WdfQgnC3uqjFkNhxgnuymMVPLRFDtHpejDEnMzbz3NBP22Z8xqXaq6FcyZrfQcJqDfvcNqZxzCQKn7HqKHE2FF24nXA5n9T7xVVXDRVKwxZ65nM4JqZLBBBFMhpjWvMyZKvPTrt9KBSGtmstJxkKUH9pGYEyQFGJZCwXv4a8WutrD3hqEJG8rV8mSJRcMfhGu5TPC9ENgw8J3Rj9RkyJpa5kJ8Y3UCxU2vqmgGgwdQPyNZ6fZvRT6Z() {
        return StringCipher.decode("");
    }
}
