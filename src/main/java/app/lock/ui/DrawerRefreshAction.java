/*
 * Function1 callback that ignores its Boolean apart from unboxing it, and posts PostRunnable kind
 * 1 for MainActivity on the drawer layout 500 ms later; RouteNavigator's route 7 hands it to
 * LockedBackAdDismissCallback. A null argument throws when unboxed.
 */
package app.lock.ui;

import androidx.drawerlayout.widget.DrawerLayout;

import applock.fingerprintpassword.applockz.MainActivity;
import applock.fingerprintpassword.applockz.R;

import tasks.PostRunnable;
import kotlin.Unit;

public final class DrawerRefreshAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MainActivity activity;

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        MainActivity mainActivity = activity;
        ((DrawerLayout) mainActivity.findViewCached(R.id.drawerLayout))
                .postDelayed(new PostRunnable(1, mainActivity), 500L);
        return Unit.INSTANCE;
    }

    public DrawerRefreshAction(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }
}
