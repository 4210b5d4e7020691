/*
 * Gson type descriptor for the stored ThemeImage thumbnail list.
 */
package applock.prefs;

import app.data.ThemeImage;

import java.util.ArrayList;

public final class ThemeThumbnailListToken extends TypeToken<ArrayList<ThemeImage>> {
}
