/*
 * Gson type descriptor for the stored ItemEnterPin list.
 */
package applock.prefs;

import app.data.ItemEnterPin;

import java.util.ArrayList;

public final class PinItemListToken extends TypeToken<ArrayList<ItemEnterPin>> {
}
