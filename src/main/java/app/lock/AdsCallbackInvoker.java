package app.lock;

import bf.l_2;

import cf.j_2;

public final class AdsCallbackInvoker extends j_2 implements l_2 {
    public final /* synthetic */ LockOverlayView host;

    @Override
    public final Object e(Object obj) {
        ((Boolean) obj).booleanValue();
        LockOverlayView lockOverlayView = this.host;
        l_2<Boolean, se.j_2> callBackAds = lockOverlayView.getCallBackAds();
        if (callBackAds != null) {
            callBackAds.e(Boolean.TRUE);
        }
        return se.j_2.a;
    }

    public AdsCallbackInvoker(LockOverlayView lockOverlayView) {
        super(1);
        this.host = lockOverlayView;
    }
}
