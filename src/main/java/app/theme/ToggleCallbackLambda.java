package app.theme;

import callbacks.BooleanCallback;

/**
 * Invokes the provided [callback] with `true`.
 */
public final class ToggleCallbackLambda extends cf.j_2 implements bf.l_2 {

    public final bf.l_2<Boolean, se.j_2> callback;

    public ToggleCallbackLambda(BooleanCallback callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object e(Object p1) {
        // The incoming argument is ignored, so the callback always receives true.
        callback.e(Boolean.TRUE);
        return se.j_2.a;
    }
}
