package androidx.activity;

import applock.fingerprintpassword.applockz.ui.widget.ViewLockPinDefault;

/**
 * The app's delayed action that R8 placed in this package under this name. Kind 3 lifts the
 * key lock of a ViewLockPinDefault (posted 500 ms after a full PIN set doubleClick); while the
 * flag is set every key is ignored. Other kinds were library code.
 */
public final class g implements Runnable {

    public final int kind;
    public final Object target;

    public g(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 3) {
            ((ViewLockPinDefault) target).setDoubleClick(false);
        }
    }
}
