package utils;

import android.view.View;

/**
 * The view helpers of extensions.ViewUtils under the names this package's callers use.
 */
public final class ViewUtils {

    public static void setVisible(View view, boolean visible) {
        extensions.ViewUtils.setVisible(view, visible);
    }

    public static void setViewVisible(View view, boolean visible) {
        extensions.ViewUtils.setVisible(view, visible);
    }

    public static void setRecyclerEnabled(View view, boolean visible) {
        extensions.ViewUtils.setVisibleOrInvisible(view, visible);
    }
}
