/*
 * Stand-in for a play-services-ads internal class (obfuscated in that aar) that updates the ads debug-log setting;
 * no registry here serves it. Only the members app/lock/support/AppUtils.java, a merged class, uses.
 */
package adlog;

import android.content.Context;

import com.google.android.gms.internal.ads.ev1;

public final class AdDebugLogUpdater {
    public final Context context;

    public AdDebugLogUpdater(Context context) {
        this.context = context;
    }

    public ev1 updateEnablement() {
        return new ev1();
    }
}
