/*
 * A one-argument function that stores its numeric argument, truncated to int, as the fragment's
 * downloadingPosition. That is the index ThemeAdaptersUpdateLambda later refreshes in both
 * adapters.
 */
package app.theme;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Sets the owner's downloading position to [p1].
 */
public final class ThemeIndexSetterLambda extends Lambda implements Function1 {

    public final ThemeFragment owner;

    public ThemeIndexSetterLambda(ThemeFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object p1) {
        int intValue = ((Number) p1).intValue();
        owner.downloadingPosition = intValue;
        return Unit.INSTANCE;
    }
}
