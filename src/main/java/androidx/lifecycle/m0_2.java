package androidx.lifecycle;

import android.content.Context;

/**
 * The app's status-bar height helper, which R8 placed in this package under this name.
 */
public final class m0_2 {

    /**
     * Height of the system status bar in pixels, or 0 when the platform dimen is missing.
     */
    public static int c(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
