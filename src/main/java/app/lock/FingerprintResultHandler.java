package app.lock;

import cf.i_2;
import cf.j_2;

import bf.l_2;

public final class FingerprintResultHandler extends j_2 implements l_2 {
    public final /* synthetic */ BaseOverlayValidationActivity host;

    public FingerprintResultHandler(BaseOverlayValidationActivity baseOverlayValidationActivity) {
        super(1);
        this.host = baseOverlayValidationActivity;
    }

    @Override
    public final Object e(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        i_2.f("==> scanFingerprintOldTech::" + booleanValue, "message");
        BaseOverlayValidationActivity baseOverlayValidationActivity = this.host;
        if (booleanValue) {
            baseOverlayValidationActivity.onUnlockSuccess();
        } else {
            baseOverlayValidationActivity.handleWrongPassword();
        }
        return se.j_2.a;
    }
}
