package ui.themedetail;

import bf.l_2;

import cf.i_2;
import cf.j_2;

import app.binding.ThemeApplyBaseBinding;

public final class ThemeDownloadProgressHandler extends j_2 implements l_2 {

    public final ThemeDetailFragment fragment;

    @Override // bf.l_2
    public final Object e(Object obj) {
        fg.a_2 progress = (fg.a_2) obj;
        ThemeApplyBaseBinding themeApplyBaseBinding = this.fragment.dataBinding;
        if (themeApplyBaseBinding != null) {
            // Progress is a divided by b, cast to int. ThemeDownloadHandler set the indicator
            // GONE, so this updates a hidden view's value.
            themeApplyBaseBinding.progressIndicator.setProgress((int) (progress.a / progress.b));
            return se.j_2.a;
        }
        i_2.k("dataBinding");
        throw null;
    }

    public ThemeDownloadProgressHandler(ThemeDetailFragment themeDetailFragment) {
        super(1);
        this.fragment = themeDetailFragment;
    }
}
