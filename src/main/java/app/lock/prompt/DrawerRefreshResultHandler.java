/*
 * Connects a MainActivity to a DrawerRefreshAction. Each invoke sets the activity's loading flag
 * to true before the Boolean result reaches the action. The order means the refresh logic always
 * runs while loading reads true, and invoke then returns Unit.
 */
package app.lock.prompt;

import app.lock.ui.DrawerRefreshAction;
import applock.fingerprintpassword.applockz.MainActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DrawerRefreshResultHandler extends Lambda implements Function1 {

    public final BaseActivity host;
    public final Function1<Boolean, Unit> callback;

    public DrawerRefreshResultHandler(MainActivity mainActivity, DrawerRefreshAction drawerRefreshAction) {
        super(1);
        host = mainActivity;
        callback = drawerRefreshAction;
    }

    @Override
    public final Object invoke(Object obj) {
        host.loading = true;
        callback.invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
