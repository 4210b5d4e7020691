/*
 * Bound to a BaseActivity and the shared SilentBooleanHandler. Each invoke sets the activity's
 * loading flag to true, forwards the unboxed Boolean and returns Unit, with the flag set before
 * the handler runs.
 */
package app.lock.prompt;

import applock.fingerprintpassword.applockz.MainActivity.SilentBooleanHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SilentResultHandler extends Lambda implements Function1 {

    public final BaseActivity host;
    public final Function1<Boolean, Unit> callback;

    public SilentResultHandler(BaseActivity baseActivity) {
        super(1);
        host = baseActivity;
        callback = SilentBooleanHandler.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        host.loading = true;
        callback.invoke(((Boolean)obj).booleanValue());
        return Unit.INSTANCE;
    }
}
