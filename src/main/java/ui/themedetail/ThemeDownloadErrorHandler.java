package ui.themedetail;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import app.binding.ThemeApplyBaseBinding;

import applock.prefs.AppLockPrefs;

/**
 * On error it hides the progress indicator and ends loading as ThemeDownloadStarter does, so Apply
 * can be tapped again. The throwable is neither shown nor logged.
 */
public final class ThemeDownloadErrorHandler extends Lambda implements Function1 {
    public final ThemeDetailFragment fragment;

    @Override // bf.l_2
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        ThemeApplyBaseBinding themeApplyBaseBinding = this.fragment.dataBinding;
        if (themeApplyBaseBinding != null) {
            themeApplyBaseBinding.progressIndicator.setVisibility(8);
            AppLockPrefs.putBooleanPref(this.fragment.requireContext(), "KEY_SHOW_DETAIL_THEME", false);
            this.fragment.setLoading(false);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
        throw null;
    }

    public ThemeDownloadErrorHandler(ThemeDetailFragment themeDetailFragment) {
        super(1);
        this.fragment = themeDetailFragment;
    }
}
