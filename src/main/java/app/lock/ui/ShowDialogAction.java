package app.lock.ui;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import applock.fingerprintpassword.applockz.MainActivity;
import applock.fingerprintpassword.applockz.R;

import bf.Function1;
import cf.Intrinsics;
import cf.Lambda;
import home.RateAppDialog;
import se.Unit;

public final class ShowDialogAction extends Lambda implements Function1 {

    public final MainActivity activity;

    public ShowDialogAction(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * adShowing is set before the dialog is shown. The dialog gets a FlagSetter, so its callback
     * sets screenLocked. drawerCloseRequested is cleared last, after b() on the drawer.
     */
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        MainActivity mainActivity = this.activity;
        mainActivity.adShowing = true;
        new RateAppDialog(false, new FlagSetter(mainActivity)).show(mainActivity.getSupportFragmentManager(), (String) null);
        ((DrawerLayout) mainActivity.findViewCached(R.id.drawerLayout)).b();
        mainActivity.drawerCloseRequested = false;
        return Unit.INSTANCE;
    }
}
