/*
 * Callback that accepts a Boolean and does nothing else; both static fields refer to the same
 * shared instance, and a null argument throws on unboxing.
 */
package app.lock.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpBooleanCallback extends Lambda implements Function1 {

    public static final NoOpBooleanCallback INSTANCE = new NoOpBooleanCallback();
    public static final NoOpBooleanCallback instance = INSTANCE;

    public NoOpBooleanCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
