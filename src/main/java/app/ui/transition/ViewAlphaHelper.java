/*
 * Reads and sets a View's transition alpha, falling back to plain alpha once the transition-alpha
 * methods are found missing at runtime. The flag is static, so one failed lookup switches every
 * instance to plain alpha.
 */
package app.ui.transition;

import android.view.View;

public class ViewAlphaHelper
{
    /**
     * Cleared the first time NoSuchMethodError is caught and never set back to true here.
     */
    public static boolean useTransitionAlpha = true;
    
    public float getAlphaCompat(final View view) {
        if (ViewAlphaHelper.useTransitionAlpha) {
            try {
                return view.getTransitionAlpha();
            }
            catch (NoSuchMethodError ex) {
                // Falls through, so this call and all later calls go to getAlpha.
                ViewAlphaHelper.useTransitionAlpha = false;
            }
        }
        return view.getAlpha();
    }
    
    public void setAlphaCompat(final View view, final float n) {
        if (ViewAlphaHelper.useTransitionAlpha) {
            try {
                view.setTransitionAlpha(n);
                return;
            }
            catch (NoSuchMethodError ex) {
                ViewAlphaHelper.useTransitionAlpha = false;
            }
        }
        view.setAlpha(n);
    }
}
