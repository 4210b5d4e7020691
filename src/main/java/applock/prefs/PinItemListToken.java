package applock.prefs;

import app.data.ItemEnterPin;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Its type lets Gson parse the stored PIN data as ArrayList<ItemEnterPin>.
 */
public final class PinItemListToken extends TypeToken<ArrayList<ItemEnterPin>> {
    /** The parsed type, read as a field by AppLockStore. */
    public final Type type = getType();
}
