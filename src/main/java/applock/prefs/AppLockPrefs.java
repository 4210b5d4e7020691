/*
 * Reads and writes string, boolean and int values in the private SharedPreferences file named
 * "applock", and passes list and model loads on to AppLockStore. Each getter and setter reopens
 * that file through the given Context. Every setter commits with apply(), so a following read in
 * this process sees the new value while the disk write finishes in the background. Callers use the
 * KEY_ constants as keys, and AppLockStore.saveLockedApps uses the shared Gson instance.
 */
package applock.prefs;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

import java.util.ArrayList;

import app.appdata.AppData;
import app.data.AdsModel;

public final class AppLockPrefs {

    public static final String KEY_HOME_WATCHER = "KEY_HOME_WATCHER";
    public static final String KEY_INTER_HIGH_OPEN = "KEY_INTER_HIGH_OPEN";
    public static final String KEY_INTER_MEDIUM_OPEN = "KEY_INTER_MEDIUM_OPEN";
    /**
     * Stored under the text KEY_LOAD_OPEN_ADS_SPLASH, so this constant and that string address the
     * same preference entry.
     */
    public static final String KEY_IS_SHOW_OPEN_ADS = "KEY_LOAD_OPEN_ADS_SPLASH";
    public static final String KEY_SHOW_OPEN_ADS = "KEY_SHOW_OPEN_ADS";
    public static final String KEY_SHOW_UNLOCK_SCREEN = "KEY_SHOW_UNLOCK_SCREEN";
    public static final String KEY_SHOW_UNLOCK_VIEW_SCREEN = "KEY_SHOW_UNLOCK_VIEW_SCREEN";

    /**
     * AppLockStore.saveLockedApps uses this shared instance to write the locked package list as
     * JSON, while the loaders build a new Gson on each call.
     */
    public static final Gson gson = new Gson();

    public static String getStringPref(Context context, String key) {
        // A null context fails here with an exception before getSharedPreferences is reached; mode
        // 0 is Context.MODE_PRIVATE.
        Intrinsics.checkNotNullParameter(context, "context");
        // Returns null, not an empty string, when the key has never been stored.
        return context.getSharedPreferences("applock", 0).getString(key, null);
    }

    public static void putStringPref(Context context, String key, String value) {
        Intrinsics.checkNotNullParameter(context, "context");
        // apply() updates the in-memory values at once and writes to disk asynchronously, so a
        // following getStringPref sees value; passing null as value removes the key.
        context.getSharedPreferences("applock", 0).edit().putString(key, value).apply();
    }

    public static boolean getBooleanPref(Context context, String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(context, "context");
        // defaultValue is returned only when the key is absent; if the key holds a value of
        // another type, getBoolean throws ClassCastException.
        return context.getSharedPreferences("applock", 0).getBoolean(key, defaultValue);
    }

    /**
     * False when the key has never been stored.
     */
    public static boolean getBooleanPref(Context context, String key) {
        return getBooleanPref(context, key, false);
    }

    public static void putBooleanPref(Context context, String key, boolean value) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.getSharedPreferences("applock", 0).edit().putBoolean(key, value).apply();
    }

    public static int getIntPref(Context context, String key) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Yields 0 both for a stored zero and for a key never written, so callers can't tell the
        // two apart.
        return context.getSharedPreferences("applock", 0).getInt(key, 0);
    }

    public static void putIntPref(Context context, String key, int value) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.getSharedPreferences("applock", 0).edit().putInt(key, value).apply();
    }

    // The same values under the shorter names some callers use, and AppLockStore's loaders.

    public static String getString(Context context, String key) {
        return getStringPref(context, key);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getBooleanPref(context, key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        putBooleanPref(context, key, value);
    }

    public static int getInt(Context context, String key) {
        return getIntPref(context, key);
    }

    public static void putInt(Context context, String key, int value) {
        putIntPref(context, key, value);
    }

    /**
     * The locked-app list itself lives in this same preferences file, as JSON under
     * KEY_ALL_APP_LOCKED.
     */
    public static ArrayList<String> loadLockedApps(Context context) {
        return AppLockStore.loadLockedApps(context);
    }

    public static void updateLockedApp(Context context, AppData appData) {
        AppLockStore.updateLockedApp(context, appData);
    }

    public static AdsModel loadAdsModel(Context context) {
        return AppLockStore.loadAdsModel(context);
    }

    /**
     * Open-app counter stored under KEY_NUMBER_OPEN_APP; reads 0 until something writes it.
     */
    public static int getOpenAppCount(Context context) {
        return AppLockStore.getOpenCount(context);
    }
}
