/*
 * A coroutine block that passes the exception raised while loading thumbnails to errorLiveData,
 * the same live data the theme-list error path sets, so both failures reach the same observers.
 * invoke creates a copy through create and runs invokeSuspend on it right away. Before setting the
 * value, throwOnFailure rethrows if the block was resumed with a failure. setValue is the
 * main-thread-only LiveData setter, so the block needs a main dispatcher.
 */
package app.theme;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Posts the exception from loading the thumbnails to the error live data.
 */
@DebugMetadata(
    c = "applock.fingerprintpassword.applockz.ui.setting.theme.ThemeViewModel$loadThumbnail$2$2",
    f = "ThemeViewModel.kt",
    l = {},
    m = "invokeSuspend"
)
public final class LoadThumbnailErrorLogger extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ThemeViewModel viewModel;
    public final Exception exception;

    public LoadThumbnailErrorLogger(ThemeViewModel viewModel, Exception exception, Continuation<? super LoadThumbnailErrorLogger> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.exception = exception;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The copy carries over the view model and exception, and value is not used.
        return (Continuation<Unit>) (Continuation) new LoadThumbnailErrorLogger(viewModel, exception, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadThumbnailErrorLogger) (Object) create((CoroutineScope) scope, (Continuation) continuation))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        viewModel.errorLiveData.setValue(exception);
        return Unit.INSTANCE;
    }
}
