/*
 * Gson type descriptor for the stored locked package-name list.
 */
package applock.prefs;

import java.util.ArrayList;

public final class LockedAppsToken extends TypeToken<ArrayList<String>> {
}
