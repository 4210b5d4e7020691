/*
 * Home-key listener for the lock overlay view. A home press only queries whether the device has
 * hardware keys and changes no state. A recent-apps press marks the view as closing and then
 * finishes the unlock.
 */
package app.lock;

import kotlin.jvm.internal.Intrinsics;

import app.lock.biometric.HomeKeyListener;

public final class LockHomeCallbacks implements HomeKeyListener {
    public final /* synthetic */ LockOverlayView host;

    public LockHomeCallbacks(LockOverlayView lockOverlayView) {
        this.host = lockOverlayView;
    }

    @Override
    public final void onHomePressed() {
        LockOverlayView lockOverlayView = this.host;
        Intrinsics.checkNotNullParameter("==> onHomeLongPressed cc2:" + lockOverlayView.hasHardwareKeys(), "message");
        lockOverlayView.hasHardwareKeys();
    }

    @Override
    public final void onRecentAppsPressed() {
        LockOverlayView lockOverlayView = this.host;
        lockOverlayView.closing = true;
        lockOverlayView.finishUnlock();
    }
}
