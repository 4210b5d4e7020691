/*
 * Function1 callback that ignores its Boolean apart from unboxing it, and posts DelayedTask kind 0
 * on the drawer layout so MainActivity.fromLockScreen turns false 500 ms later; RouteNavigator's
 * route 6 hands it to FaqAdDismissCallback.
 */
package app.lock.ui;

import androidx.drawerlayout.widget.DrawerLayout;

import applock.fingerprintpassword.applockz.MainActivity;
import applock.fingerprintpassword.applockz.R;
import kotlin.Unit;

public final class DrawerOpenAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MainActivity activity;

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        MainActivity mainActivity = activity;
        ((DrawerLayout) mainActivity.findViewCached(R.id.drawerLayout))
                .postDelayed(new DelayedTask(0, mainActivity), 500L);
        return Unit.INSTANCE;
    }

    public DrawerOpenAction(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }
}
