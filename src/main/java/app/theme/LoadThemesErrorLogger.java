/*
 * A coroutine block that hands the exception from loading the theme list to the view model's
 * errorLiveData. create makes a fresh copy bound to the given continuation, and invoke builds that
 * copy and runs it at once with Unit. invokeSuspend rethrows a failed resume result through
 * throwOnFailure before setting the value. LiveData.setValue must run on the main thread, so this
 * block has to be started on a main-thread dispatcher.
 */
package app.theme;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Posts the exception from loading the theme list to the error live data.
 */
@DebugMetadata(
    c = "applock.fingerprintpassword.applockz.ui.setting.theme.ThemeViewModel$loadListThemes$2$2",
    f = "ThemeViewModel.kt",
    l = {},
    m = "invokeSuspend"
)
public final class LoadThemesErrorLogger extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ThemeViewModel viewModel;
    public final Exception exception;

    public LoadThemesErrorLogger(ThemeViewModel viewModel, Exception exception, Continuation<? super LoadThemesErrorLogger> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.exception = exception;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The copy keeps the captured view model and exception, and the value argument is ignored.
        return (Continuation<Unit>) (Continuation) new LoadThemesErrorLogger(viewModel, exception, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadThemesErrorLogger) (Object) create((CoroutineScope) scope, (Continuation) continuation))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        viewModel.errorLiveData.setValue(exception);
        return Unit.INSTANCE;
    }
}
