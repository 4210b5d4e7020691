/*
 * Kotlin one-argument callback bound to a LockOverlayView. Whatever Boolean it receives, it reads
 * the view's ads callback at call time and, if one is set, invokes it with true.
 */
package app.lock;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AdsCallbackInvoker extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final /* synthetic */ LockOverlayView host;

    @Override
    public final kotlin.Unit invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        LockOverlayView lockOverlayView = this.host;
        Function1<Boolean, kotlin.Unit> callBackAds = lockOverlayView.getCallBackAds();
        if (callBackAds != null) {
            callBackAds.invoke(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }

    public AdsCallbackInvoker(LockOverlayView lockOverlayView) {
        super(1);
        this.host = lockOverlayView;
    }
}
