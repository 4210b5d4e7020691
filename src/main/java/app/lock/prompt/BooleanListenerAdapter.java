/*
 * Wraps any Boolean-to-Unit function as a raw Function1. invoke casts and unboxes the argument
 * before forwarding it, so a non-Boolean argument throws a ClassCastException.
 */
package app.lock.prompt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BooleanListenerAdapter extends Lambda implements Function1 {

    public final Function1<Boolean, Unit> callback;

    public BooleanListenerAdapter(Function1<Boolean, Unit> booleanCallback) {
        super(1);
        callback = booleanCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        callback.invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
