package app.lock;

import cf.i_2;

import app.lock.biometric.HomeKeyListener;

public final class LockHomeCallbacks implements HomeKeyListener {
    public final /* synthetic */ LockOverlayView host;

    public LockHomeCallbacks(LockOverlayView lockOverlayView) {
        this.host = lockOverlayView;
    }

    @Override
    public final void onHomePressed() {
        LockOverlayView lockOverlayView = this.host;
        i_2.f("==> onHomeLongPressed cc2:" + lockOverlayView.hasHardwareKeys(), "message");
        lockOverlayView.hasHardwareKeys();
    }

    @Override
    public final void onRecentAppsPressed() {
        LockOverlayView lockOverlayView = this.host;
        lockOverlayView.closing = true;
        lockOverlayView.finishUnlock();
    }
}
