/*
 * Stand-in for the play asset delivery library's internal asset-pack sync logger (obfuscated), which no registry here
 * serves. Only the member app/lock/support/AppUtils.java, a merged class, uses.
 */
package app.lock.support;

import android.util.Log;

public final class AssetPackSync {
    public static final AssetPackSync logger = new AssetPackSync();

    public void e(String message, Object... args) {
        Log.e("AssetPackSync", String.format(message, args));
    }
}
