package applock.prefs;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Its type lets Gson parse the locked package names as ArrayList<String>.
 */
public final class LockedAppsToken extends TypeToken<ArrayList<String>> {
    /** The parsed type, read as a field by AppLockStore. */
    public final Type type = getType();
}
