/*
 * Uses the shared NoOpBooleanAction as its callback, so invoke's only lasting effect is setting
 * the activity's loading flag to true before returning Unit.
 */
package app.lock.prompt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpBooleanResultHandler extends Lambda implements Function1 {

    public final BaseActivity host;
    public final Function1<Boolean, Unit> callback;

    public NoOpBooleanResultHandler(BaseActivity baseActivity) {
        super(1);
        host = baseActivity;
        callback = NoOpBooleanAction.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        host.loading = true;
        callback.invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
