/*
 * Adapts a NoOpCallbackResultHandler to Kotlin's one-argument function type; each result goes to
 * that handler and its return value comes back unchanged.
 */
package adcallbacks;

import app.lock.prompt.NoOpCallbackResultHandler;
import applock.fingerprintpassword.applockz.MainActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** RouteNavigator's name for NoOpCallbackResultHandler: hands each result to one. */
public final class HomeAdDismissCallback extends Lambda implements Function1 {
    public final NoOpCallbackResultHandler handler;

    public HomeAdDismissCallback(MainActivity mainActivity) {
        super(1);
        // Built from the activity alone, unlike the route callbacks that also take an action.
        handler = new NoOpCallbackResultHandler(mainActivity);
    }

    @Override
    public final Object invoke(Object obj) {
        return handler.invoke(obj);
    }
}
