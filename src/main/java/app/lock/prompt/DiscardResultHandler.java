/*
 * Bound to a BaseActivity and the shared DiscardBooleanHandler. invoke sets the activity's loading
 * flag before it forwards the Boolean result, and returns Unit; a null argument throws at
 * unboxing, after the flag is set.
 */
package app.lock.prompt;

import applock.fingerprintpassword.applockz.MainActivity.DiscardBooleanHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DiscardResultHandler extends Lambda implements Function1 {

    public final BaseActivity host;
    public final Function1<Boolean, Unit> callback;

    public DiscardResultHandler(BaseActivity baseActivity) {
        super(1);
        host = baseActivity;
        callback = DiscardBooleanHandler.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        host.loading = true;
        callback.invoke(((Boolean)obj).booleanValue());
        return Unit.INSTANCE;
    }
}
