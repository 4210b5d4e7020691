package app.prefs;

import android.content.Context;

import com.google.gson.Gson;

import applock.prefs.AppLockPrefs;

/**
 * AppLockPrefs under the names this package's callers use.
 */
public final class Prefs {

    public static final Gson json = AppLockPrefs.gson;

    public static void putString(Context context, String key, String value) {
        AppLockPrefs.putStringPref(context, key, value);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return AppLockPrefs.getBooleanPref(context, key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        AppLockPrefs.putBooleanPref(context, key, value);
    }
}
