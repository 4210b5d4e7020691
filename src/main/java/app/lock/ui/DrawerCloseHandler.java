/*
 * Click callback that closes every open drawer of the main activity's drawer layout; the clicked
 * view only has to be non-null and is otherwise ignored.
 */
package app.lock.ui;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import applock.fingerprintpassword.applockz.MainActivity;
import applock.fingerprintpassword.applockz.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DrawerCloseHandler extends Lambda implements Function1 {

    public final MainActivity activity;

    public DrawerCloseHandler(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null view throws here before the drawer layout is touched.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ((DrawerLayout) activity.findViewCached(R.id.drawerLayout)).closeDrawers();
        return Unit.INSTANCE;
    }
}
