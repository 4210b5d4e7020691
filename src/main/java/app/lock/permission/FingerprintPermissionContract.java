/*
 * Launches this app's application-details settings page and, on return, turns the permission state
 * into a result code. The Integer input is only unboxed, so a null input throws
 * NullPointerException.
 */
package app.lock.permission;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.activity.ComponentActivity;

public final class FingerprintPermissionContract extends androidx.activity.result.contract.ActivityResultContract<Integer, Integer> {
    public final Context context;

    public FingerprintPermissionContract(Context context) {
        this.context = context;
    }

    @Override
    public final Intent createIntent(Context activity, Integer input) {
        ((Number) input).intValue();
        Intrinsics.checkNotNullParameter(activity, "context");
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        return intent;
    }

    @Override
    public final Integer parseResult(int resultCode, Intent intent) {
        // Checks permissions with the constructor's Context, not the one passed to createIntent.
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        boolean fingerprintGranted = context.checkSelfPermission("android.permission.USE_FINGERPRINT") == 0;
        // USE_BIOMETRIC is only checked from API 28; below that it counts as granted.
        boolean biometricGranted = Build.VERSION.SDK_INT < 28 || context.checkSelfPermission("android.permission.USE_BIOMETRIC") == 0;
        boolean granted = fingerprintGranted && biometricGranted;
        Intrinsics.checkNotNullParameter("==> CameraContract parseResult:" + granted, "message");
        // Returns 222 only when the settings activity returned RESULT_OK and both checks pass.
        // Every other case yields null.
        if (resultCode == -1 && granted) {
            return 222;
        }
        return null;
    }
}
