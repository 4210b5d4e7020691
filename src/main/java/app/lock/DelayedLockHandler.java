/*
 * No-argument callback that asks the host activity to update its fingerprint prompt, passing true,
 * and returns Unit on each call.
 */
package app.lock;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DelayedLockHandler extends Lambda implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ BaseOverlayValidationActivity host;

    public DelayedLockHandler(BaseOverlayValidationActivity baseOverlayValidationActivity) {
        super(0);
        this.host = baseOverlayValidationActivity;
    }

    @Override
    public final Object invoke() {
        BaseOverlayValidationActivity.updateFingerprintPrompt(this.host, true);
        return Unit.INSTANCE;
    }
}
