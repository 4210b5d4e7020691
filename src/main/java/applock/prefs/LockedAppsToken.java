package applock.prefs;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Its type lets Gson parse the locked package names as ArrayList<String>.
 */
public final class LockedAppsToken extends TypeToken<ArrayList<String>> {
}
