package app.ads2;

import android.app.Application;
import android.view.ViewGroup;

import androidx.lifecycle.m0_2;

import applock.fingerprintpassword.applockz.AppLockerApplication;

import com.google.android.gms.internal.ads.t3_2;
import com.google.android.gms.internal.ads.z10;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.batch.BatchResult;
import app.checks.NullChecks;
import app.collections.CollectionUtils;
import app.coroutines.AppDispatchers;
import app.coroutines.TaskScope;
import app.events.ProductDetailsRepository;
import app.functions.Callback;
import app.local.DocumentCache;
import app.local.DocumentStore;
import app.local.LocalView;
import app.maps.KeyedMap;
import app.model.DocKey;
import app.model.StoredDocument;
import app.model.Version;
import app.mutation.Mutation;
import app.mutation.MutationBatch;
import app.mutation.MutationResult;
import app.nativead.NativeAdRequest;
import app.prefs.Prefs;
import app.state.StateUtil;
import app.store.ValueSupplier;
import app.sync.SyncGuard;
import app.tasks.FailureListener;
import app.theme.ThemeViewModel;
import app.theme.ThemeYComparator4;
import app.theme.LoadThemesErrorLogger;
import app.viewmodel.CoroutineUtils;

/**
 * One class serves several callback interfaces. What target and arg hold depends on which method
 * is called, and each method casts both, so passing the wrong pair fails with ClassCastException
 * when that method runs.
 */
public final class WriteCommitTask
implements NativeAdRequest.Listener, FailureListener, SyncGuard.QueryCallback, ValueSupplier {
    public final Object target;
    public final Object arg;

    public WriteCommitTask(Object target, Object arg) {
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object execute() {
        var repository = (ProductDetailsRepository)this.target;
        var events = (Iterable)this.arg;
        repository.eventStore.deleteAll(events);
        return null;
    }

    @Override
    public final void onAdLoaded(z10 nativeAd) {
        var container = (ViewGroup)this.target;
        var callback = (Callback)this.arg;
        // The callback is checked before anything else, so a null callback fails even when an ad
        // arrived.
        NullChecks.checkParam(callback, "$callbackAds");
        // With no container the ad is neither stored in primaryNativeAd nor bound, but the
        // callback still receives it.
        if (container != null) {
            AppLockerApplication current = AppLockerApplication.instance;
            AppLockerApplication appLocker = AppLockerApplication.Companion.getInstance();
            appLocker.primaryNativeAd = nativeAd;
            NativeAdViewBinder.displayNativeAd(nativeAd, container);
        }
        callback.invoke(nativeAd);
    }

    @Override
    public final Object get() {
        DocumentStore store = (DocumentStore)this.target;
        BatchResult commit = (BatchResult)this.arg;
        int sequence = DocumentStore.sequence;
        store.getClass();
        MutationBatch doc = (MutationBatch)commit.batch;
        // The batch is acknowledged with the stream token before any results are applied to cached
        // documents.
        store.batchStore.acknowledge(doc, (com.google.protobuf.h_2)commit.streamToken);

        MutationBatch firstResult = (MutationBatch)commit.batch;
        Iterator iterator = firstResult.getKeys().iterator();
        List<Mutation> mutations;
        int i;
        Object results;
        while (true) {
            boolean hasNext = iterator.hasNext();
            mutations = firstResult.mutations;
            // i is reset to 0 on every pass, including the last one before the break, so the
            // second loop below starts at index 0. mutations and results are also set when the
            // batch has no keys.
            i = 0;
            results = commit.mutationResults;
            if (!hasNext) {
                break;
            }
            DocKey key = (DocKey)iterator.next();
            DocumentCache staleDocs = store.remoteDocuments;
            StoredDocument maybeDoc = staleDocs.get(key);
            Version docVersion = (Version)((KeyedMap)commit.docVersions).get(key);
            // Every key in the batch needs a version in docVersions.
            t3_2.y(docVersion != null, "docVersions should contain every doc in the write.");
            // Results are applied only when the cached document is older than the acknowledged
            // version; a cached document at the same or a newer version is left as it is.
            if (maybeDoc.version.compareTo(docVersion) < 0) {
                int mutationsCount = mutations.size();
                List mutationResults = (List)results;
                // Results pair with mutations by index. Example: mutations [A, B, B] need exactly
                // three results, and result 2 applies to the second B.
                t3_2.y(mutationResults.size() == mutationsCount, "Mismatch between mutations length (%d) and results length (%d)", mutationsCount, mutationResults.size());
                for (; i < mutationsCount; i++) {
                    Mutation mutation = mutations.get(i);
                    if (mutation.key.equals(maybeDoc.key)) {
                        mutation.applyToRemoteDocument(maybeDoc, (MutationResult)mutationResults.get(i));
                    }
                }
                if (!StateUtil.matches(maybeDoc.state, 1)) {
                    staleDocs.add(maybeDoc, (Version)commit.commitVersion);
                }
            }
        }
        store.batchStore.remove(firstResult);
        store.batchStore.verify();
        store.references.release(firstResult.batchId);
        LocalView mutationQueue = store.localView;
        // Only keys whose result carries transform results get their overlays recalculated.
        // Example: with results [none, some, none], only mutations.get(1).key is added.
        HashSet changedKeys = new HashSet<>();
        while (true) {
            List mutationResults = (List)results;
            if (i >= mutationResults.size()) {
                break;
            }
            if (!((MutationResult)mutationResults.get(i)).transformResults.isEmpty()) {
                changedKeys.add(mutations.get(i).key);
            }
            i++;
        }
        mutationQueue.recalculate(mutationQueue.overlayCache.getOverlays(changedKeys));
        return store.localView.getDocuments(doc.getKeys());
    }

    @Override
    public final void onFailure(Exception exception) {
        var viewModel = (ThemeViewModel)this.target;
        var listAllThemes = (ArrayList)this.arg;
        NullChecks.checkParam(viewModel, "this$0");
        NullChecks.checkParam(listAllThemes, "$listAllPhoto");
        NullChecks.checkParam(exception, "it");
        // A failure still marks the themes as loaded and saves the current list, so loading ends
        // with whatever was gathered.
        viewModel.themesLoaded = true;
        // Lists of zero or one item are stored without sorting.
        if (listAllThemes.size() > 1) {
            CollectionUtils.sortWith(listAllThemes, new ThemeYComparator4<>());
        }

        Application context = viewModel.application;
        NullChecks.checkParam(context, "context");
        Prefs.putString(context, "KEY_THEME_APP", Prefs.json.toJson(listAllThemes));
        TaskScope scope = CoroutineUtils.scopeOf(viewModel);
        kotlinx.coroutines.scheduling.c_2 scheduler = AppDispatchers.defaultScheduler;
        m0_2.d(scope, kotlinx.coroutines.internal.l_2.a, new LoadThemesErrorLogger(viewModel, exception, null), 2);
    }
}
