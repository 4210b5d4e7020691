/*
 * Shows each RxDownload4 Progress on the fragment's progress indicator. ThemeDownloadHandler
 * subscribes it as the onNext handler on the main thread.
 */
package ui.themedetail;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import app.binding.ThemeApplyBaseBinding;

public final class ThemeDownloadProgressHandler extends Lambda implements Function1 {

    public final ThemeDetailFragment fragment;

    @Override // bf.l_2
    public final Object invoke(Object obj) {
        zlc.season.rxdownload4.Progress progress = (zlc.season.rxdownload4.Progress) obj;
        ThemeApplyBaseBinding themeApplyBaseBinding = this.fragment.dataBinding;
        // The int cast drops the fraction, so 42.9 percent shows as 42. A missing dataBinding
        // throws UninitializedPropertyAccessException instead.
        if (themeApplyBaseBinding != null) {
            // Progress is the percent downloaded (0..100), shown on the indicator ThemeDownloadHandler made visible.
            themeApplyBaseBinding.progressIndicator.setProgress((int) progress.percent());
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
        throw null;
    }

    public ThemeDownloadProgressHandler(ThemeDetailFragment themeDetailFragment) {
        super(1);
        this.fragment = themeDetailFragment;
    }
}
