package app.lock;

import cf.j_2;

public final class DelayedLockHandler extends j_2 implements bf.a_2 {
    public final /* synthetic */ BaseOverlayValidationActivity host;

    public DelayedLockHandler(BaseOverlayValidationActivity baseOverlayValidationActivity) {
        super(0);
        this.host = baseOverlayValidationActivity;
    }

    @Override
    public final Object a() {
        BaseOverlayValidationActivity.updateFingerprintPrompt(this.host, true);
        return se.j_2.a;
    }
}
