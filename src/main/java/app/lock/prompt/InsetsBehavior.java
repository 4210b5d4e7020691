/*
 * Lets hidden system bars reappear temporarily when the user swipes in from a screen edge.
 */
package app.lock.prompt;

import android.view.WindowInsetsController;

public final class InsetsBehavior {
    public static void setSwipeToShowBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
