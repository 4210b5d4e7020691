package app.lock.prompt;

import app.settings.NoOpAction;
import applock.fingerprintpassword.applockz.MainActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Sets host.loading on the main activity before forwarding the unboxed result to
 * NoOpAction.INSTANCE. A null result throws after the flag is set.
 */
public final class NoOpCallbackResultHandler extends Lambda implements Function1 {

    public final BaseActivity host;
    public final Function1<Boolean, Unit> callback;

    public NoOpCallbackResultHandler(MainActivity mainActivity) {
        super(1);
        host = mainActivity;
        callback = NoOpAction.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        host.loading = true;
        callback.invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
