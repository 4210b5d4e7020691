/*
 * Click handler that ignores its argument and returns Unit. FaqFragment reuses the shared INSTANCE
 * for its toolbar.
 */
package app.faq;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpClick extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        return Unit.INSTANCE;
    }

    public NoOpClick() {
        super(1);
    }

    public static final NoOpClick INSTANCE = new NoOpClick();
}
