package app.ads2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Passes the interstitial's result (true when an ad was shown and closed) to callback.
 */
public final class BooleanResultForwarderR extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final Function1 callback;

    public BooleanResultForwarderR(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Unit invoke(Boolean shown) {
        callback.invoke(shown);
        return Unit.INSTANCE;
    }
}
