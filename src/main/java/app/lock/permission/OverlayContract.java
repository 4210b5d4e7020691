package app.lock.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the draw-over-apps settings of this app. The result is read from the permission itself:
 * 345 once it is granted, otherwise null.
 */
public final class OverlayContract extends androidx.activity.result.contract.ActivityResultContract<Integer, Integer> {
    public final Context context;

    public OverlayContract(Context context) {
        this.context = context;
    }

    @Override
    public final Intent createIntent(Context activity, Integer input) {
        return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
    }

    @Override
    public final Integer parseResult(int resultCode, Intent intent) {
        if (Settings.canDrawOverlays(this.context)) {
            return 345;
        }
        return null;
    }
}
