/*
 * Connects a MainActivity to a DrawerOpenAction. On invoke it sets loading to true on the
 * activity, then hands the Boolean result to the action and returns Unit, so the action always
 * observes the flag already set.
 */
package app.lock.prompt;

import app.lock.ui.DrawerOpenAction;
import applock.fingerprintpassword.applockz.MainActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DrawerOpenResultHandler extends Lambda implements Function1 {

    public final BaseActivity host;
    public final Function1<Boolean, Unit> callback;

    public DrawerOpenResultHandler(MainActivity mainActivity, DrawerOpenAction drawerOpenAction) {
        super(1);
        host = mainActivity;
        callback = drawerOpenAction;
    }

    @Override
    public final Object invoke(Object obj) {
        host.loading = true;
        callback.invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
