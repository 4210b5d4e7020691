/*
 * Bound to a BaseActivity and the shared NullBooleanHandler. invoke sets the activity's loading
 * flag first, then forwards the Boolean result and returns Unit; a null argument throws at the
 * unboxing after the flag is set.
 */
package app.lock.prompt;

import applock.fingerprintpassword.applockz.MainActivity.NullBooleanHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NullResultHandler extends Lambda implements Function1 {

    public final BaseActivity host;
    public final Function1<Boolean, Unit> callback;

    public NullResultHandler(BaseActivity baseActivity) {
        super(1);
        host = baseActivity;
        callback = NullBooleanHandler.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        host.loading = true;
        callback.invoke(((Boolean)obj).booleanValue());
        return Unit.INSTANCE;
    }
}
