/*
 * Clears only the light-status-bar flag, so status bar icons draw light; the mask leaves other
 * appearance flags unchanged.
 */
package app.lock.prompt;

import android.view.WindowInsetsController;

public final class InsetsAppearance {

    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

}
