/*
 * Static helpers for Android graphics calls: clipping a canvas to outside a rectangle, clearing a
 * decode options' output config, and building a short vibration.
 */
package retrofit;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.VibrationEffect;


public final class GraphicsCompat {
    public static void clipCanvasOut(Canvas canvas, RectF f) {
        canvas.clipOutRect(f);
    }

    public static void clearOutConfig(BitmapFactory.Options opts) {
        opts.outConfig = null;
    }

    public static VibrationEffect createDefaultVibration() {
        // A single 50 ms pulse at the device's default strength.
        return VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
