package app.lock.ui;

import androidx.drawerlayout.widget.DrawerLayout;

import applock.fingerprintpassword.applockz.MainActivity;
import applock.fingerprintpassword.applockz.R;

/**
 * Passed to the locked-back dismiss callback by route 7. Ignores its Boolean and posts
 * DelayedTask kind 0 on the drawer after 500 ms.
 */
public final class DrawerRefreshAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MainActivity activity;

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        MainActivity mainActivity = activity;
        ((DrawerLayout) mainActivity.findViewCached(R.id.drawerLayout))
                .postDelayed(new DelayedTask(0, mainActivity), 500L);
        return kotlin.Unit.INSTANCE;
    }

    public DrawerRefreshAction(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }
}
