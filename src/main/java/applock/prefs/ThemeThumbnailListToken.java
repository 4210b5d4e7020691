package applock.prefs;

import app.data.ThemeImage;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Its type lets Gson parse the stored thumbnails as ArrayList<ThemeImage>.
 */
public final class ThemeThumbnailListToken extends TypeToken<ArrayList<ThemeImage>> {
    /** The parsed type, read as a field by AppLockStore. */
    public final Type type = getType();
}
