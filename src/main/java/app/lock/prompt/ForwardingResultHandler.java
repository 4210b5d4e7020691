/*
 * Generic result handler for any Boolean function chosen by the caller. invoke sets loading on the
 * BaseActivity, forwards the unboxed Boolean to that function and returns Unit.
 */
package app.lock.prompt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ForwardingResultHandler extends Lambda implements Function1 {

    public final BaseActivity host;
    public final Function1<Boolean, Unit> callback;

    public ForwardingResultHandler(BaseActivity baseActivity, Function1 booleanAction) {
        super(1);
        host = baseActivity;
        callback = booleanAction;
    }

    @Override
    public final Object invoke(Object obj) {
        host.loading = true;
        callback.invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
