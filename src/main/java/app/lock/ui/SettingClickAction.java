package app.lock.ui;

import applock.fingerprintpassword.applockz.MainActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** RouteNavigator's name for DelayedDrawerAction: hands each result to one. */
public final class SettingClickAction extends Lambda implements Function1 {
    public final DelayedDrawerAction action;

    public SettingClickAction(MainActivity activity) {
        super(1);
        action = new DelayedDrawerAction(activity);
    }

    @Override
    public final Object invoke(Object obj) {
        return action.invoke(obj);
    }
}
