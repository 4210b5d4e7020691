package app.lock;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The close key of the overlay's PIN pad: like Recents (LockHomeCallbacks), it closes the overlay
 * without unlocking, and the service then sends the user to the home screen.
 */
public final class ClosePinCodeHandler extends Lambda<kotlin.Unit> implements Function1<Boolean, kotlin.Unit> {
    public final /* synthetic */ LockOverlayView host;

    public ClosePinCodeHandler(LockOverlayView lockOverlayView) {
        super(1);
        this.host = lockOverlayView;
    }

    @Override
    public final kotlin.Unit invoke(Boolean close) {
        LockOverlayView lockOverlayView = this.host;
        lockOverlayView.closing = true;
        lockOverlayView.finishUnlock();
        return kotlin.Unit.INSTANCE;
    }
}
