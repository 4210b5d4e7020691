/*
 * A one-argument function that ignores its argument, calls the wrapped callback with true and
 * returns Unit. Whatever the callback returns is discarded.
 */
package app.theme;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Invokes the provided [callback] with `true`.
 */
public final class ToggleCallbackLambda extends Lambda implements Function1 {

    public final Function1<Boolean, Unit> callback;

    public ToggleCallbackLambda(Function1<Boolean, Unit> callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object invoke(Object p1) {
        callback.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
