/*
 * Adapts a DelayedDrawerResultHandler to Kotlin's one-argument function type, passing each result
 * through and returning what the handler returns.
 */
package adcallbacks;

import app.lock.prompt.DelayedDrawerResultHandler;
import app.lock.ui.SettingClickAction;
import applock.fingerprintpassword.applockz.MainActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** RouteNavigator's name for DelayedDrawerResultHandler: hands each result to one. */
public final class SettingAdDismissCallback extends Lambda implements Function1 {
    public final DelayedDrawerResultHandler handler;

    public SettingAdDismissCallback(MainActivity mainActivity, SettingClickAction action) {
        super(1);
        // Only the action's inner action field reaches the handler, not the SettingClickAction
        // itself.
        handler = new DelayedDrawerResultHandler(mainActivity, action.action);
    }

    @Override
    public final Object invoke(Object obj) {
        return handler.invoke(obj);
    }
}
