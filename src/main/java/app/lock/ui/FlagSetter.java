package app.lock.ui;

import applock.fingerprintpassword.applockz.MainActivity;

import bf.Function1;
import cf.Lambda;
import se.Unit;

public final class FlagSetter extends Lambda implements Function1 {

    public final MainActivity activity;

    public FlagSetter(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * The argument must be a non-null Boolean to unbox, but its value is ignored: screenLocked
     * always becomes true.
     */
    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        activity.screenLocked = true;
        return Unit.INSTANCE;
    }
}
