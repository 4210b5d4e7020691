/*
 * Adapts a SplashNavigationAction to a raw Kotlin one-argument function. invoke unboxes the
 * Boolean argument, forwards it to the action and returns Unit, so a null or non-Boolean argument
 * throws before the action runs.
 */
package app.lock.prompt;

import app.splash.SplashNavigationAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BooleanCallbackAdapter extends Lambda implements Function1 {

    public final Function1<Boolean, Unit> callback;

    public BooleanCallbackAdapter(SplashNavigationAction splashNavigationAction) {
        super(1);
        callback = splashNavigationAction;
    }

    @Override
    public final Object invoke(Object obj) {
        callback.invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
