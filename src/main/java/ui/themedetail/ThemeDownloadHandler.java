/*
 * Starts the download and apply of the theme shown by ThemeDetailFragment. It marks the fragment
 * as loading, logs an analytics event, sets KEY_SHOW_DETAIL_THEME to true, shows the progress
 * indicator, and then subscribes on the main thread to an RxDownload4 download of the theme's url.
 * Progress goes to ThemeDownloadProgressHandler, errors to ThemeDownloadErrorHandler and
 * completion to ThemeDownloadStarter; the last two hide the indicator and clear the loading flag
 * and the preference. The Disposable is kept in fragment.subscription, and ThemeDownloadStarter
 * disposes it when the download ends.
 */
package ui.themedetail;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;

import applock.prefs.AppLockPrefs;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.binding.ThemeApplyBaseBinding;

import app.data.ThemeImage;

import java.util.Map;

public final class ThemeDownloadHandler extends Lambda implements Function1 {
    public final ThemeDetailFragment fragment;

    @Override // bf.l_2
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        int defaultPosition = ThemeDetailFragment.DEFAULT_POSITION;
        ThemeDetailFragment fragment = this.fragment;
        int one = 1;
        // Loading is cleared by ThemeDownloadStarter on completion and by the error handler.
        fragment.setLoading(true);
        Context context = fragment.requireContext();
        // Analytics sits in its own try block, so a logging failure only prints a stack trace and
        // the download still starts.
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putBoolean("download_and_apply_theme", true);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            firebaseAnalytics.logEvent("download_and_apply_theme", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppLockPrefs.putBooleanPref(fragment.requireContext(), "KEY_SHOW_DETAIL_THEME", true);

        // dataBinding must be set before this runs. If it is not, the throw comes after loading
        // and the preference were already set to true.
        ThemeApplyBaseBinding themeApplyBaseBinding = fragment.dataBinding;
        // throw null guarantees an exception here even if Intrinsics.throwUninitializedPropertyAccessException returns.
        if (themeApplyBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        themeApplyBaseBinding.progressIndicator.setVisibility(0);
        ThemeImage themeImage = fragment.theme;
        String str;
        // A missing theme or url becomes an empty string, so download never receives null.
        if (themeImage == null || (str = themeImage.url) == null) {
            str = "";
        }
        Map<String, String> header = zlc.season.rxdownload4.RxDownloadKt.getRANGE_CHECK_HEADER();
        zlc.season.rxdownload4.storage.Storage storage = zlc.season.rxdownload4.storage.SimpleStorage.INSTANCE;
        zlc.season.rxdownload4.request.Request request = zlc.season.rxdownload4.request.RequestImpl.INSTANCE;
        zlc.season.rxdownload4.watcher.WatcherImpl watcher = zlc.season.rxdownload4.watcher.WatcherImpl.INSTANCE;
        Intrinsics.checkNotNull(header, "header");
        Intrinsics.checkNotNull(storage, "storage");
        // the range size of 5 MB has to exceed 1 MB
        long minRange = 1048576;
        // Both checks pass with these constants. They would throw only if the range size were
        // lowered to 1 MB or below.
        if ((5242880L > minRange ? 1 : 0) == 0) {
            throw new IllegalArgumentException("rangeSize must be greater than 1M".toString());
        }
        if ((5242880L <= minRange ? 0 : one) == 0) {
            throw new IllegalArgumentException("rangeSize must be greater than 1M".toString());
        }
        io.reactivex.rxjava3.core.Flowable<zlc.season.rxdownload4.Progress> download = zlc.season.rxdownload4.RxDownloadKt.download(str, header, 3, 5242880L,
                zlc.season.rxdownload4.downloader.DefaultDownloadDispatcher.INSTANCE, zlc.season.rxdownload4.validator.DefaultFileValidator.INSTANCE, storage, request, watcher);
        ThemeDownloadErrorHandler errorHandler = new ThemeDownloadErrorHandler(fragment);
        ThemeDownloadStarter action = new ThemeDownloadStarter(fragment, str);
        ThemeDownloadProgressHandler progressHandler = new ThemeDownloadProgressHandler(fragment);
        // Observing on the main thread lets all three handlers touch views and LiveData directly.
        io.reactivex.rxjava3.core.Scheduler scheduler = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        // subscribe maps onNext to the progress handler, onError to the error handler and
        // onComplete to ThemeDownloadStarter.
        io.reactivex.rxjava3.disposables.Disposable subscriber = download.observeOn(scheduler)
                .subscribe(progressHandler::invoke, errorHandler::invoke, action::invoke);
        // Stored so that ThemeDownloadStarter can dispose it.
        fragment.subscription = subscriber;
        return Unit.INSTANCE;
    }

    public ThemeDownloadHandler(ThemeDetailFragment themeDetailFragment) {
        super(1);
        this.fragment = themeDetailFragment;
    }
}
