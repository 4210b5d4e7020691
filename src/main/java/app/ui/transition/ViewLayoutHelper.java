/*
 * Sets a View's four edges through setLeftTopRightBottom, inheriting the matrix and alpha helpers.
 * If that method is missing, the flag is cleared, and that call and every later call leave the
 * view unchanged.
 */
package app.ui.transition;

import android.view.View;

public class ViewLayoutHelper extends ViewMatrixHelper
{
    public static boolean useSetLeftTopRightBottom = true;
    
    public void setBoundsCompat(final View view, final int n, final int n2, final int n3, final int n4) {
        if (ViewLayoutHelper.useSetLeftTopRightBottom) {
            try {
                view.setLeftTopRightBottom(n, n2, n3, n4);
            }
            catch (NoSuchMethodError ex) {
                ViewLayoutHelper.useSetLeftTopRightBottom = false;
            }
        }
    }
}
