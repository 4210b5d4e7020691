package app.lock.device;

import android.os.Build;

/**
 * Platform level checks for the permission screens.
 */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** True from Android 6.0 (API 23), where runtime permissions and the overlay permission start. */
    public static boolean isAndroidMOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
