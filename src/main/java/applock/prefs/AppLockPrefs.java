package applock.prefs;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

/**
 * Every value lives in the "applock" preferences file, opened with mode 0 (private). Writes use
 * apply(), so they reach disk asynchronously while reads see the new value at once.
 */
public final class AppLockPrefs {

    /**
     * The savers serialize through this shared instance; the loaders each build their own Gson.
     */
    public static final Gson gson = new Gson();

    /**
     * Returns null when the key has never been stored.
     */
    public static String getStringPref(Context context, String key) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context.getSharedPreferences("applock", 0).getString(key, null);
    }

    public static void putStringPref(Context context, String key, String value) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.getSharedPreferences("applock", 0).edit().putString(key, value).apply();
    }

    public static boolean getBooleanPref(Context context, String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context.getSharedPreferences("applock", 0).getBoolean(key, defaultValue);
    }

    public static void putBooleanPref(Context context, String key, boolean value) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.getSharedPreferences("applock", 0).edit().putBoolean(key, value).apply();
    }

    /**
     * Returns 0 when the key has never been stored.
     */
    public static int getIntPref(Context context, String key) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context.getSharedPreferences("applock", 0).getInt(key, 0);
    }

    public static void putIntPref(Context context, String key, int value) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.getSharedPreferences("applock", 0).edit().putInt(key, value).apply();
    }
}
