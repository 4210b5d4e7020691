/*
 * Function1 callback that ignores its Boolean apart from unboxing it. It clears
 * MainActivity.shouldShowPermissionDialog and then dismisses the dialog fragment with false, so
 * the flag is already off when the dismissal runs.
 */
package app.lock.ui;

import applock.fingerprintpassword.applockz.MainActivity;
import kotlin.Unit;

public final class ResetFlagsCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MainActivity activity;

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        MainActivity mainActivity = this.activity;
        mainActivity.shouldShowPermissionDialog = false;
        mainActivity.dismissDialogFragment(false);
        return Unit.INSTANCE;
    }

    public ResetFlagsCallback(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }
}
