/*
 * Connects a MainActivity to the shared NoOpBooleanCallback. invoke marks the activity as loading,
 * then passes the unboxed Boolean result to that callback and returns Unit. The flag is set before
 * the callback runs.
 */
package app.lock.prompt;

import app.lock.ui.NoOpBooleanCallback;
import applock.fingerprintpassword.applockz.MainActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpCallbackResultHandler extends Lambda implements Function1 {

    public final BaseActivity host;
    public final Function1<Boolean, Unit> callback;

    public NoOpCallbackResultHandler(MainActivity mainActivity) {
        super(1);
        host = mainActivity;
        callback = NoOpBooleanCallback.instance;
    }

    @Override
    public final Object invoke(Object obj) {
        host.loading = true;
        callback.invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
