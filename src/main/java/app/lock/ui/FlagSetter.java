/*
 * Callback that marks the main activity's screen as locked whenever it is called, whatever Boolean
 * it gets; a null argument throws on unboxing before the flag is set.
 */
package app.lock.ui;

import applock.fingerprintpassword.applockz.MainActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FlagSetter extends Lambda implements Function1 {

    public final MainActivity activity;

    public FlagSetter(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        activity.screenLocked = true;
        return Unit.INSTANCE;
    }
}
