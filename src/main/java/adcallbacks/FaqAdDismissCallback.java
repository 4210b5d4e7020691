/*
 * Adapts a DrawerOpenResultHandler to Kotlin's one-argument function type, so the route's dismiss
 * result goes straight to it and its return value comes back unchanged.
 */
package adcallbacks;

import app.lock.prompt.DrawerOpenResultHandler;
import app.lock.ui.DrawerOpenAction;
import applock.fingerprintpassword.applockz.MainActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** RouteNavigator's name for DrawerOpenResultHandler: hands each result to one. */
public final class FaqAdDismissCallback extends Lambda implements Function1 {
    public final DrawerOpenResultHandler handler;

    public FaqAdDismissCallback(MainActivity mainActivity, DrawerOpenAction action) {
        super(1);
        // One handler is built per callback, so every invoke reaches the same instance.
        handler = new DrawerOpenResultHandler(mainActivity, action);
    }

    @Override
    public final Object invoke(Object obj) {
        return handler.invoke(obj);
    }
}
