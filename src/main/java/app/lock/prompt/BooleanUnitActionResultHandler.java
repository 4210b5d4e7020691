/*
 * Result handler tied to a BaseActivity and the shared BooleanUnitAction. Each invoke first sets
 * the activity's loading flag to true, then forwards the unboxed Boolean to the action and returns
 * Unit.
 */
package app.lock.prompt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import home.BooleanUnitAction;
import kotlin.Unit;

public final class BooleanUnitActionResultHandler extends Lambda implements Function1 {

    public final BaseActivity host;
    public final Function1<Boolean, Unit> callback;

    public BooleanUnitActionResultHandler(BaseActivity baseActivity) {
        super(1);
        host = baseActivity;
        callback = BooleanUnitAction.instance;
    }

    @Override
    public final Object invoke(Object obj) {
        host.loading = true;
        callback.invoke(((Boolean)obj).booleanValue());
        return Unit.INSTANCE;
    }
}
