package device;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Locale;

/**
 * When the overlay guide (Trans) may be shown over a permission settings screen.
 */
public final class DeviceChecks {

    /** Xiaomi-family devices get their own tip dialog and no guide. */
    public static boolean skipsOverlayGuide() {
        String brand = Build.BRAND.toLowerCase(Locale.ROOT).trim();
        return brand.equals("xiaomi") || brand.equals("redmi") || brand.equals("poco");
    }

    /** Before Android 10 the guide is also shown for the usage-access screen. */
    public static boolean supportsOverlayGuide() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
    }

    /** True while usage access is granted to this app. */
    public static boolean canShowOverlayGuide(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, info.uid, info.packageName) == AppOpsManager.MODE_ALLOWED;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** From Android 11 the settings screen opens more slowly, so the guide waits for it. */
    public static boolean canLaunchGuideDirectly() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.R;
    }
}
