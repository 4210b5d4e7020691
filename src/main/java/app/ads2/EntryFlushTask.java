/*
 * Serves as a two-field callback whose meaning depends on which interface method runs, and each
 * method casts owner and callback to its own pair of types. execute treats them as an Uploader and
 * a map from log source to count, and records each count as dropped events with the
 * invalid-payload reason. onNativeAdLoaded stores a loaded native ad on the application singleton,
 * shows it in an optional container and then hands it to a callback function. onFailure finishes a
 * failed thumbnail load: it sorts, caches and publishes the photo list, then starts an error
 * logger on the main dispatcher.
 */
package app.ads2;

import android.app.Application;
import android.view.ViewGroup;

import applock.fingerprintpassword.applockz.AppLockerApplication;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.coroutines.AppDispatchers;
import app.coroutines.TaskScope;
import kotlin.jvm.functions.Function1;
import app.nativead.NativeAdRequest;
import app.prefs.Prefs;
import app.sync.SyncGuard;
import app.tasks.FailureListener;
import app.theme.ThemeViewModel;
import app.theme.ThemeYComparator7;
import app.theme.LoadThumbnailErrorLogger;
import app.viewmodel.CoroutineUtils;

/**
 * Both fields are untyped, so an instance works only for the method whose casts match what it was
 * built with; calling any other method fails with ClassCastException.
 */
public final class EntryFlushTask
implements NativeAdRequest.Listener, FailureListener, SyncGuard.QueryCallback {
    public final Object owner;
    public final Object callback;

    public EntryFlushTask(Object target, Serializable callback) {
        this.owner = target;
        this.callback = callback;
    }

    @Override
    public final Object execute() {
        Uploader repository = (Uploader)this.owner;
        Map<String, Integer> map = (Map)this.callback;
        // Dereferences the owner, so a null Uploader throws here before any entry is read.
        repository.getClass();
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            // The Integer count is unboxed and widened to long, and a null value would throw
            // NullPointerException; an entry ("src", 3) records 3 dropped events for source "src".
            long l = ((Integer)entry.getValue()).intValue();
            LogEventDropped.Reason dropReason = LogEventDropped.Reason.INVALID_PAYLOD;
            String string = (String)entry.getKey();
            repository.clientHealthMetricsStore.recordLogEventDropped(l, dropReason, string);
        }
        return null;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd persistentDatabaseAdProcessor) {
        ViewGroup repositoryPersistence = (ViewGroup)this.owner;
        Function1 resultCallback = (Function1)this.callback;
        Intrinsics.checkNotNullParameter(resultCallback, "$callbackAds");
        AppLockerApplication current = AppLockerApplication.instance;
        AppLockerApplication appLocker = AppLockerApplication.Companion.getInstance();
        appLocker.secondaryNativeAd = persistentDatabaseAdProcessor;
        // A null container skips only the display; the ad is still stored on the application and
        // still passed to the callback.
        if (repositoryPersistence != null) {
            NativeAdViewBinder.displayNativeAd(persistentDatabaseAdProcessor, repositoryPersistence);
        }
        resultCallback.invoke(persistentDatabaseAdProcessor);
    }

    @Override
    public final void onFailure(Exception exception) {
        var viewModel = (ThemeViewModel)this.owner;
        var listAllPhoto = (ArrayList)this.callback;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(listAllPhoto, "$listAllPhoto");
        Intrinsics.checkNotNullParameter(exception, "it");
        // The flag is set before publishIfComplete runs below, so a failed thumbnail load still
        // counts as finished.
        viewModel.thumbnailsLoaded = true;

        // Lists of zero or one item are already in order, so sorting is skipped.
        if (listAllPhoto.size() > 1) {
            CollectionsKt.sortWith(listAllPhoto, new ThemeYComparator7<>());
        }

        Application context = viewModel.application;
        Intrinsics.checkNotNullParameter(context, "context");
        // The photos gathered before the failure are saved as JSON under this key.
        Prefs.putString(context, "KEY_THEME_THUMBNAIL_APP", Prefs.json.toJson(listAllPhoto));
        viewModel.publishIfComplete();
        TaskScope scope = CoroutineUtils.scopeOf(viewModel);
        CoroutineDispatcher scheduler = AppDispatchers.defaultScheduler;
        // The exception goes to the logger coroutine, which starts on the main dispatcher in the
        // view model's scope.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LoadThumbnailErrorLogger(viewModel, exception, null));
    }
}
