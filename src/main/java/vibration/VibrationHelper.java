package vibration;

import android.os.VibrationEffect;

import retrofit.GraphicsCompat;

/**
 * GraphicsCompat's key-press vibration under the name this class's callers use.
 */
public final class VibrationHelper {

    public static VibrationEffect createDefaultVibration() {
        return GraphicsCompat.createDefaultVibration();
    }
}
