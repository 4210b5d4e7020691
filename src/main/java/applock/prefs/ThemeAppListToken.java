/*
 * Type descriptor naming an ArrayList of ProductInfo for JSON parsing.
 */
package applock.prefs;

import app.billing.ProductInfo;

import java.util.ArrayList;

public final class ThemeAppListToken extends TypeToken<ArrayList<ProductInfo>> {
}
