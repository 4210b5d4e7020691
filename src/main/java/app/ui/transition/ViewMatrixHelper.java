/*
 * Maps a Matrix between a View's local and global coordinates in place and inherits the alpha
 * helpers. Each direction has its own static flag that is cleared on NoSuchMethodError. After
 * that, calls in that direction leave the matrix unchanged.
 */
package app.ui.transition;

import android.graphics.Matrix;
import android.view.View;

public class ViewMatrixHelper extends ViewAlphaHelper
{
    public static boolean useTransformToGlobal = true;
    /**
     * Separate from useTransformToGlobal, so losing one direction keeps the other working.
     */
    public static boolean useTransformToLocal = true;
    
    public void transformToGlobal(final View view, final Matrix matrix) {
        if (ViewMatrixHelper.useTransformToGlobal) {
            try {
                view.transformMatrixToGlobal(matrix);
            }
            catch (NoSuchMethodError ex) {
                ViewMatrixHelper.useTransformToGlobal = false;
            }
        }
    }
    
    public void transformToLocal(final View view, final Matrix matrix) {
        if (ViewMatrixHelper.useTransformToLocal) {
            try {
                view.transformMatrixToLocal(matrix);
            }
            catch (NoSuchMethodError ex) {
                ViewMatrixHelper.useTransformToLocal = false;
            }
        }
    }
}
