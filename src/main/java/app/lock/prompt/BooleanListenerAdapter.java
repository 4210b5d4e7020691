package app.lock.prompt;

import bf.Function1;
import cf.Lambda;
import se.Unit;

/**
 * Unboxes the Boolean and forwards it to the wrapped callback. Null input throws.
 */
public final class BooleanListenerAdapter extends Lambda implements Function1 {

    public final Function1<Boolean, Unit> callback;

    public BooleanListenerAdapter(BooleanCallback booleanCallback) {
        super(1);
        callback = booleanCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        callback.invoke(((Boolean) obj).booleanValue());
        return Unit.a;
    }
}
