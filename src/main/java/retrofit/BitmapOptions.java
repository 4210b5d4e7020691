/*
 * Resets a decode options object's output color space field to null.
 */
package retrofit;

import android.graphics.BitmapFactory;


public final class BitmapOptions {
    public static void clearColorSpace(BitmapFactory.Options opts) {
        opts.outColorSpace = null;
    }
}
