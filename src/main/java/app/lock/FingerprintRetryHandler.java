package app.lock;

import cf.i_2;
import cf.j_2;

import bf.l_2;

public final class FingerprintRetryHandler extends j_2 implements l_2 {
    public final /* synthetic */ BaseOverlayValidationActivity host;

    public FingerprintRetryHandler(BaseOverlayValidationActivity baseOverlayValidationActivity) {
        super(1);
        this.host = baseOverlayValidationActivity;
    }

    @Override
    public final Object e(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        i_2.f("==> scanFingerprintOldTech" + booleanValue, "message");
        BaseOverlayValidationActivity baseOverlayValidationActivity = this.host;
        if (!baseOverlayValidationActivity.fingerprintEnabledFlag && booleanValue) {
            BaseOverlayValidationActivity.updateFingerprintPrompt(baseOverlayValidationActivity, false);
        }
        baseOverlayValidationActivity.fingerprintEnabledFlag = false;
        l0.d_2 adCloseCallback = baseOverlayValidationActivity.adCloseCallback;
        if (adCloseCallback != null) {
            adCloseCallback.a();
        }
        return se.j_2.a;
    }
}
