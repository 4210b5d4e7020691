package common;

import android.content.Context;

/**
 * The network check of app.lock.biometric.AppUtils under the name this package's callers use.
 */
public final class AppUtils {

    public static boolean isNetworkConnected(Context context) {
        return app.lock.biometric.AppUtils.isNetworkConnected(context);
    }
}
