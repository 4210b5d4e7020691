package ui.themedetail;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.binding.ThemeApplyBaseBinding;

/**
 * On error it only hides the progress indicator. The throwable is neither shown nor logged. The
 * loading flag and KEY_SHOW_DETAIL_THEME keep the values ThemeDownloadHandler set.
 */
public final class ThemeDownloadErrorHandler extends Lambda implements Function1 {
    public final ThemeDetailFragment fragment;

    @Override // bf.l_2
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        ThemeApplyBaseBinding themeApplyBaseBinding = this.fragment.dataBinding;
        if (themeApplyBaseBinding != null) {
            themeApplyBaseBinding.progressIndicator.setVisibility(8);
            return kotlin.Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
        throw null;
    }

    public ThemeDownloadErrorHandler(ThemeDetailFragment themeDetailFragment) {
        super(1);
        this.fragment = themeDetailFragment;
    }
}
