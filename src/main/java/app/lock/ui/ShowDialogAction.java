/*
 * Click callback that sets the activity's ad-showing flag and opens the rate-app dialog. It then
 * closes the drawers and clears the drawer-close flag.
 */
package app.lock.ui;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import applock.fingerprintpassword.applockz.MainActivity;
import applock.fingerprintpassword.applockz.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import home.RateAppDialog;
import kotlin.Unit;

public final class ShowDialogAction extends Lambda implements Function1 {

    public final MainActivity activity;

    public ShowDialogAction(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        MainActivity mainActivity = this.activity;
        mainActivity.adShowing = true;
        // The dialog gets false and a FlagSetter, so its callback sets the activity's screenLocked
        // flag when called; no tag is given to the fragment manager.
        new RateAppDialog(false, new FlagSetter(mainActivity)).show(mainActivity.getSupportFragmentManager(), (String) null);
        ((DrawerLayout) mainActivity.findViewCached(R.id.drawerLayout)).closeDrawers();
        mainActivity.drawerCloseRequested = false;
        return Unit.INSTANCE;
    }
}
