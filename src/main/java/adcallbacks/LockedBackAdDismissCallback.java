/*
 * Adapts a DrawerRefreshResultHandler, built from the activity and the refresh action, to Kotlin's
 * one-argument function type, passing each result through and returning what the handler returns.
 */
package adcallbacks;

import app.lock.prompt.DrawerRefreshResultHandler;
import app.lock.ui.DrawerRefreshAction;
import applock.fingerprintpassword.applockz.MainActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** RouteNavigator's name for DrawerRefreshResultHandler: hands each result to one. */
public final class LockedBackAdDismissCallback extends Lambda implements Function1 {
    public final DrawerRefreshResultHandler handler;

    public LockedBackAdDismissCallback(MainActivity mainActivity, DrawerRefreshAction action) {
        super(1);
        // Built once here, so repeated invokes share one handler.
        handler = new DrawerRefreshResultHandler(mainActivity, action);
    }

    @Override
    public final Object invoke(Object obj) {
        return handler.invoke(obj);
    }
}
