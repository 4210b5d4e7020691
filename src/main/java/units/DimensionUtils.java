package units;

import app.lock.support.AppUtils;

/**
 * AppUtils' dp conversion under the name this class's callers use.
 */
public final class DimensionUtils {

    public static int dpToPx(int dp) {
        return AppUtils.dpToPx(dp);
    }
}
