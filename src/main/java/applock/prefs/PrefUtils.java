/*
 * Static pass-throughs to AppLockPrefs: each method hands its context, key and value unchanged to
 * the matching AppLockPrefs method, and getBoolean returns that method's result.
 */
package applock.prefs;

import android.content.Context;

import com.google.gson.Gson;

/**
 * AppLockPrefs under the names this class's callers use.
 */
public final class PrefUtils {

    /**
     * The same Gson object AppLockPrefs holds, so JSON written with it uses the same
     * configuration.
     */
    public static final Gson gson = AppLockPrefs.gson;

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return AppLockPrefs.getBooleanPref(context, key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        AppLockPrefs.putBooleanPref(context, key, value);
    }

    public static void putString(Context context, String key, String value) {
        AppLockPrefs.putStringPref(context, key, value);
    }

    public static void putInt(Context context, String key, int value) {
        AppLockPrefs.putIntPref(context, key, value);
    }
}
