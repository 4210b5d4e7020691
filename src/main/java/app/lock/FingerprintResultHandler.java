/*
 * Kotlin one-argument callback that receives a fingerprint scan result. True sends the host
 * activity to its unlock-success path; false sends it to its wrong-password handling.
 */
package app.lock;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FingerprintResultHandler extends Lambda implements Function1 {
    public final /* synthetic */ BaseOverlayValidationActivity host;

    public FingerprintResultHandler(BaseOverlayValidationActivity baseOverlayValidationActivity) {
        super(1);
        this.host = baseOverlayValidationActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws if the argument is null or not a Boolean.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Intrinsics.checkNotNullParameter("==> scanFingerprintOldTech::" + booleanValue, "message");
        BaseOverlayValidationActivity baseOverlayValidationActivity = this.host;
        if (booleanValue) {
            baseOverlayValidationActivity.onUnlockSuccess();
        } else {
            baseOverlayValidationActivity.handleWrongPassword();
        }
        return Unit.INSTANCE;
    }
}
