/*
 * Opens the system settings screen and, once the user returns, reports whether the fingerprint
 * permissions are granted. The result ignores resultCode and the returned Intent, so backing out
 * still yields true when both permissions are held.
 */
package app.lock.permission;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.activity.ComponentActivity;

import kotlin.Unit;

public final class SettingsPermissionContract extends androidx.activity.result.contract.ActivityResultContract<Unit, Boolean> {
    public final Context context;

    public SettingsPermissionContract(Context context) {
        this.context = context;
    }

    @Override
    public final Intent createIntent(Context activity, Unit input) {
        Intrinsics.checkNotNullParameter(activity, "context");
        Intent intent;
        try {
            // Every branch, and the exception path, builds the same settings action, so the SDK
            // checks do not change the Intent.
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 30) {
                intent = new Intent("android.settings.SETTINGS");
            } else {
                intent = sdkInt >= 28 ? new Intent("android.settings.SETTINGS") : new Intent("android.settings.SETTINGS");
            }
        } catch (Exception e) {
            intent = new Intent("android.settings.SETTINGS");
        }
        return intent;
    }

    @Override
    public final Boolean parseResult(int resultCode, Intent intent) {
        // Uses the constructor's Context, not the one passed to createIntent.
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        boolean fingerprintGranted = context.checkSelfPermission("android.permission.USE_FINGERPRINT") == 0;
        // Below API 28 only USE_FINGERPRINT decides the result. From 28 on, USE_BIOMETRIC must
        // also be granted.
        boolean biometricGranted = Build.VERSION.SDK_INT < 28 || context.checkSelfPermission("android.permission.USE_BIOMETRIC") == 0;
        boolean granted = fingerprintGranted && biometricGranted;
        Intrinsics.checkNotNullParameter("==> FingerPrintContract parseResult:" + granted, "message");
        if (granted) {
            return true;
        }
        return false;
    }
}
