package androidx.activity;

import applock.applocked.AppLockedFragment;
import applock.fingerprintpassword.applockz.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's delayed action that R8 placed in this package under this name. Kind 1 clears
 * MainActivity.fromLockScreen (posted 500 ms after the settings route's ad is dismissed), as
 * DelayedTask kind 0 does for the other drawer routes. Kind 2 hides the "locked / unlocked" note
 * of an AppLockedFragment (posted 700 ms after the note is shown), as LayoutTaskRunnable kind 1
 * does for HomeFragment. Other kinds were library code.
 */
public final class b_2 implements Runnable {

    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            MainActivity mainActivity = (MainActivity) target;
            Intrinsics.checkNotNullParameter(mainActivity, "this$0");
            mainActivity.fromLockScreen = false;
        } else if (kind == 2) {
            AppLockedFragment fragment = (AppLockedFragment) target;
            if (fragment.dataBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            app.view.ViewUtils.setVisible(fragment.dataBinding.tvShowLock, false);
        }
    }
}
