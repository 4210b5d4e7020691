/*
 * Bound to a BaseActivity and the shared IgnoreBooleanHandler. invoke flips the activity's loading
 * flag to true, forwards the Boolean result to the handler and returns Unit; the flag is set even
 * if the unboxing throws.
 */
package app.lock.prompt;

import applock.fingerprintpassword.applockz.MainActivity.IgnoreBooleanHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class IgnoreResultHandler extends Lambda implements Function1 {

    public final BaseActivity host;
    public final Function1<Boolean, Unit> callback;

    public IgnoreResultHandler(BaseActivity baseActivity) {
        super(1);
        host = baseActivity;
        callback = IgnoreBooleanHandler.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        host.loading = true;
        callback.invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
