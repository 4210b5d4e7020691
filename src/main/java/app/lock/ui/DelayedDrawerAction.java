/*
 * Callback taking a Boolean that posts a task, built with type 1 and the main activity, onto the
 * drawer layout to run after 500 milliseconds. The Boolean is unboxed, so null throws, and is
 * otherwise ignored.
 */
package app.lock.ui;

import androidx.drawerlayout.widget.DrawerLayout;

import applock.fingerprintpassword.applockz.MainActivity;
import applock.fingerprintpassword.applockz.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DelayedDrawerAction extends Lambda implements Function1 {

    public final MainActivity activity;

    public DelayedDrawerAction(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        MainActivity mainActivity = this.activity;
        ((DrawerLayout) mainActivity.findViewCached(R.id.drawerLayout)).postDelayed(new androidx.activity.b_2(1, mainActivity), 500L);
        return Unit.INSTANCE;
    }
}
