/*
 * Shared Boolean function that ignores its argument and returns Unit; the unboxing still throws on
 * a null or non-Boolean argument.
 */
package app.lock.prompt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpBooleanAction extends Lambda implements Function1 {

    public static final NoOpBooleanAction INSTANCE = new NoOpBooleanAction();

    public NoOpBooleanAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean)obj).booleanValue();
        return Unit.INSTANCE;
    }
}
