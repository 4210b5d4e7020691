package app.theme;

/**
 * Posts the exception from loading the thumbnails to the error live data.
 */
@we.e(
    c = "applock.fingerprintpassword.applockz.ui.setting.theme.ThemeViewModel$loadThumbnail$2$2",
    f = "ThemeViewModel.kt",
    l = {},
    m = "invokeSuspend"
)
public final class LoadThumbnailErrorLogger extends we.g implements bf.p_2 {

    public final ThemeViewModel viewModel;
    public final Exception exception;

    public LoadThumbnailErrorLogger(ThemeViewModel viewModel, Exception exception, ue.d_2<? super LoadThumbnailErrorLogger> completion) {
        super(completion);
        this.viewModel = viewModel;
        this.exception = exception;
    }

    @Override
    public final ue.d_2<se.j_2> c(Object value, ue.d_2<?> completion) {
        // Each start builds a fresh instance that carries the same view model and exception.
        return (ue.d_2<se.j_2>) (ue.d_2) new LoadThumbnailErrorLogger(viewModel, exception, (ue.d_2) completion);
    }

    @Override
    public final Object d(Object scope, Object continuation) {
        return ((LoadThumbnailErrorLogger) c((kf.a0_2) scope, (ue.d_2) continuation))
            .h(se.j_2.a);
    }

    @Override
    public final Object h(Object result) {
        // z receives the resume result first. Only then is the exception from loading the
        // thumbnails passed to errorLiveData.j.
        v7.a_2.z(result);
        viewModel.errorLiveData.j(exception);
        return se.j_2.a;
    }
}
