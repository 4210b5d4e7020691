/*
 * Runs when the theme download completes. It disposes the download subscription and saves a new
 * ThemeImage for the downloaded file as the applied theme. It then hides the progress indicator,
 * posts true to the shared finishedLiveData, clears KEY_SHOW_DETAIL_THEME and the loading flag,
 * and calls finishDownload. Name, thumbnail and number are copied from the fragment's current
 * theme, with empty strings and 0 when it is missing.
 */
package ui.themedetail;

import kotlin.jvm.internal.Intrinsics;

import applock.prefs.AppLockPrefs;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import app.binding.ThemeApplyBaseBinding;

import app.data.ThemeImage;

import app.theme.ThemeSharedViewModel;

import java.io.File;

public final class ThemeDownloadStarter extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ThemeDetailFragment fragment;
    public final String url;

    @Override // bf.a_2
    public final Object invoke() {
        io.reactivex.rxjava3.disposables.Disposable subscriber = this.fragment.subscription;
        if (subscriber != null) {
            subscriber.dispose();
        }
        ThemeImage themeImage = this.fragment.theme;
        String str = "";
        String thumbnailUrl;
        if (themeImage == null || (thumbnailUrl = themeImage.thumbnailUrl) == null) {
            thumbnailUrl = "";
        }
        ThemeImage themeImage2 = new ThemeImage(this.url);
        zlc.season.rxdownload4.storage.SimpleStorage storage = zlc.season.rxdownload4.storage.SimpleStorage.INSTANCE;
        Intrinsics.checkNotNull(storage, "storage");
        // The path comes from the same SimpleStorage and url that ThemeDownloadHandler downloaded
        // with, so it names the downloaded file.
        File file = zlc.season.rxdownload4.RxDownloadKt.file(new zlc.season.rxdownload4.task.Task(this.url), storage);
        String path = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(path, "url.file().absolutePath");
        themeImage2.file = path;
        // Applied and downloaded are set to true here, not read from the fragment's theme.
        themeImage2.isApplied = true;
        themeImage2.isDownload = true;
        themeImage2.thumbnailUrl = thumbnailUrl;
        ThemeImage themeImage3 = this.fragment.theme;
        if (themeImage3 != null) {
            String themeName = themeImage3.name;
            if (themeName != null) {
                str = themeName;
            }
        }
        themeImage2.name = str;
        themeImage2.number = themeImage3 != null ? themeImage3.number : 0;
        // The theme is saved before the binding and view model checks, so it stays saved even if
        // one of them throws below.
        this.fragment.saveAppliedTheme(themeImage2);
        ThemeApplyBaseBinding themeApplyBaseBinding = this.fragment.dataBinding;
        if (themeApplyBaseBinding != null) {
            themeApplyBaseBinding.progressIndicator.setVisibility(8);
            ThemeSharedViewModel themeSharedViewModel = this.fragment.themeShareDataViewModel;
            if (themeSharedViewModel != null) {
                // setValue is allowed here because observeOn runs this handler on the main thread.
                themeSharedViewModel.finishedLiveData.setValue(Boolean.TRUE);
                AppLockPrefs.putBooleanPref(this.fragment.requireContext(), "KEY_SHOW_DETAIL_THEME", false);
                this.fragment.setLoading(false);
                this.fragment.finishDownload();
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("themeShareDataViewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
        throw null;
    }

    public ThemeDownloadStarter(ThemeDetailFragment themeDetailFragment, String url_) {
        super(0);
        this.fragment = themeDetailFragment;
        this.url = url_;
    }
}
