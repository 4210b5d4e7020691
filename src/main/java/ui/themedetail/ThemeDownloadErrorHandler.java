package ui.themedetail;

import bf.l_2;

import cf.i_2;
import cf.j_2;

import app.binding.ThemeApplyBaseBinding;

/**
 * On error it only hides the progress indicator. The throwable is neither shown nor logged. The
 * loading flag and KEY_SHOW_DETAIL_THEME keep the values ThemeDownloadHandler set.
 */
public final class ThemeDownloadErrorHandler extends j_2 implements l_2 {
    public final ThemeDetailFragment fragment;

    @Override // bf.l_2
    public final Object e(Object obj) {
        i_2.f((Throwable) obj, "it");
        ThemeApplyBaseBinding themeApplyBaseBinding = this.fragment.dataBinding;
        if (themeApplyBaseBinding != null) {
            themeApplyBaseBinding.progressIndicator.setVisibility(8);
            return se.j_2.a;
        }
        i_2.k("dataBinding");
        throw null;
    }

    public ThemeDownloadErrorHandler(ThemeDetailFragment themeDetailFragment) {
        super(1);
        this.fragment = themeDetailFragment;
    }
}
