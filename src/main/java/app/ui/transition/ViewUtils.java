/*
 * Picks one shared helper by API level when the class loads and exposes it through a static
 * setBounds and an alpha Property that animators can drive.
 */
package app.ui.transition;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewUtils
{
    public static SplashAdManager impl;
    public static final Property<View, Float> translationAlphaProperty;
    
    static {
        // API 29 and newer get ModernViewHelper and older versions get SplashAdManager, both held
        // in the SplashAdManager-typed impl.
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new ModernViewHelper();
        }
        else {
            impl = new SplashAdManager();
        }
        // Reads and writes delegate to impl's getAlphaCompat and setAlphaCompat, so animating this
        // property changes whichever alpha impl manages.
        translationAlphaProperty = new Property<View, Float>((Class)Float.class, "translationAlpha") {
            public Float get(final View view) {
                return ViewUtils.impl.getAlphaCompat(view);
            }
            
            public void set(final View view, final Float n) {
                ViewUtils.impl.setAlphaCompat(view, n);
            }
        };
        new Property<View, Rect>((Class)Rect.class, "clipBounds") {
            public Rect get(final View view) {
                return ViewCompat.getClipBounds(view);
            }
            
            public void set(final View view, final Rect rect) {
                ViewCompat.setClipBounds(view, rect);
            }
        };
    }
    
    /**
     * Forwards the four values unchanged to impl.
     */
    public static void setBounds(final View view, final int n, final int n2, final int n3, final int n4) {
        ViewUtils.impl.setBoundsCompat(view, n, n2, n3, n4);
    }
}
