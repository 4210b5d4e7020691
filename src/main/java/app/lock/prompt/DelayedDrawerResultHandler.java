/*
 * Pairs a MainActivity with a DelayedDrawerAction. Each invoke marks the activity as loading, then
 * passes the unboxed Boolean result to the action and returns Unit. Because the flag is set first,
 * the action always runs with loading already true.
 */
package app.lock.prompt;

import app.lock.ui.DelayedDrawerAction;
import applock.fingerprintpassword.applockz.MainActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DelayedDrawerResultHandler extends Lambda implements Function1 {

    public final BaseActivity host;
    public final Function1<Boolean, Unit> callback;

    public DelayedDrawerResultHandler(MainActivity mainActivity, DelayedDrawerAction delayedDrawerAction) {
        super(1);
        host = mainActivity;
        callback = delayedDrawerAction;
    }

    @Override
    public final Object invoke(Object obj) {
        host.loading = true;
        callback.invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
