/*
 * A one-argument function that discards its argument and returns Unit. The shared INSTANCE means
 * callers need not allocate a new one on each use.
 */
package app.theme;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Ignores a boolean result.
 */
public final class IgnoreBooleanLambda extends Lambda implements Function1 {

    public static final IgnoreBooleanLambda INSTANCE = new IgnoreBooleanLambda();

    public IgnoreBooleanLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        return Unit.INSTANCE;
    }
}
