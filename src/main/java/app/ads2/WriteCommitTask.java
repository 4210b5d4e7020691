/*
 * Combines several callbacks in one class and casts target and arg differently in each method.
 * execute records events as successful in the Uploader's event store, and onNativeAdLoaded stores
 * and displays a native ad only when a container is given. get applies an acknowledged Firestore
 * write batch to a LocalStore. It acknowledges the batch, updates cached remote documents older
 * than the commit, removes and releases the batch, recalculates overlays touched by transforms and
 * returns the batch's documents. onFailure finishes a failed theme load by sorting and caching the
 * list and logging the error.
 */
package app.ads2;

import android.app.Application;
import android.view.ViewGroup;

import applock.fingerprintpassword.applockz.AppLockerApplication;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.firestore.local.LocalDocumentsView;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.local.RemoteDocumentCache;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.model.SnapshotVersion;
import com.google.firebase.firestore.model.mutation.Mutation;
import com.google.firebase.firestore.model.mutation.MutationBatch;
import com.google.firebase.firestore.model.mutation.MutationBatchResult;
import com.google.firebase.firestore.model.mutation.MutationResult;
import com.google.firebase.firestore.util.Assert;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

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
import app.store.ValueSupplier;
import app.sync.SyncGuard;
import app.tasks.FailureListener;
import app.theme.ThemeViewModel;
import app.theme.ThemeYComparator4;
import app.theme.LoadThemesErrorLogger;
import app.viewmodel.CoroutineUtils;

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
        var repository = (Uploader)this.target;
        var events = (Iterable)this.arg;
        // The events passed as arg are marked as successfully sent.
        repository.eventStore.recordSuccess(events);
        return null;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        var container = (ViewGroup)this.target;
        var callback = (Function1)this.arg;
        Intrinsics.checkNotNullParameter(callback, "$callbackAds");
        // Unlike the secondary-ad path in EntryFlushTask, the ad is stored as primaryNativeAd only
        // when a container exists; the callback runs either way.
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
        LocalStore store = (LocalStore)this.target;
        MutationBatchResult commit = (MutationBatchResult)this.arg;
        int sequence = LocalStore.sequence;
        // Dereferences the store, so a null target fails before the batch is acknowledged.
        store.getClass();
        MutationBatch doc = (MutationBatch)commit.batch;
        // The batch is acknowledged with its stream token before any cached document is changed.
        store.batchStore.acknowledge(doc, (com.google.protobuf.ByteString)commit.streamToken);

        MutationBatch firstResult = (MutationBatch)commit.batch;
        Iterator iterator = firstResult.getKeys().iterator();
        List<Mutation> mutations;
        int i;
        Object results;
        while (true) {
            boolean hasNext = iterator.hasNext();
            mutations = firstResult.mutations;
            // i, mutations and results are reset on every pass, including the last one that
            // breaks, so i is 0 when the transform scan below starts.
            i = 0;
            results = commit.mutationResults;
            if (!hasNext) {
                break;
            }
            DocumentKey key = (DocumentKey)iterator.next();
            RemoteDocumentCache staleDocs = store.remoteDocuments;
            MutableDocument maybeDoc = staleDocs.get(key);
            SnapshotVersion docVersion = (SnapshotVersion)((ImmutableSortedMap)commit.docVersions).get(key);
            // Every key in the batch must have a committed version; a missing one fails hardAssert
            // and stops the commit.
            Assert.hardAssert(docVersion != null, "docVersions should contain every doc in the write.");
            // Only documents whose cached version is older than the committed one are updated. A
            // cached version 3 against a committed 5 applies the mutations, while 5 against 5
            // leaves the document unchanged.
            if (maybeDoc.version.compareTo(docVersion) < 0) {
                int mutationsCount = mutations.size();
                List mutationResults = (List)results;
                // Mutations and results are paired by index, so their lengths must match.
                Assert.hardAssert(mutationResults.size() == mutationsCount, "Mismatch between mutations length (%d) and results length (%d)", mutationsCount, mutationResults.size());
                for (; i < mutationsCount; i++) {
                    Mutation mutation = mutations.get(i);
                    // Only mutations aimed at this key are applied, in batch order, each with the
                    // result at the same index.
                    if (mutation.key.equals(maybeDoc.key)) {
                        mutation.applyToRemoteDocument(maybeDoc, (MutationResult)mutationResults.get(i));
                    }
                }
                // The updated document is saved under the commit version unless its state equals
                // 1.
                if (maybeDoc.state != 1) {
                    staleDocs.add(maybeDoc, (SnapshotVersion)commit.commitVersion);
                }
            }
        }
        // After the remote documents reflect the write, the batch is removed from the queue, the
        // queue is verified and the references held under the batch id are released.
        store.batchStore.remove(firstResult);
        store.batchStore.verify();
        store.references.release(firstResult.batchId);
        LocalDocumentsView mutationQueue = store.localView;
        HashSet changedKeys = new HashSet<>();
        while (true) {
            List mutationResults = (List)results;
            if (i >= mutationResults.size()) {
                break;
            }
            // Only keys whose results carry transform output are collected, and the set drops
            // duplicates when several mutations hit one key.
            if (!((MutationResult)mutationResults.get(i)).transformResults.isEmpty()) {
                changedKeys.add(mutations.get(i).key);
            }
            i++;
        }
        // Overlays are recalculated only for those keys, and then the local view of every key in
        // the batch is returned.
        mutationQueue.recalculate(mutationQueue.overlayCache.getOverlays(changedKeys));
        return store.localView.getDocuments(doc.getKeys());
    }

    @Override
    public final void onFailure(Exception exception) {
        var viewModel = (ThemeViewModel)this.target;
        var listAllThemes = (ArrayList)this.arg;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(listAllThemes, "$listAllPhoto");
        Intrinsics.checkNotNullParameter(exception, "it");
        // themesLoaded is set even on failure; unlike the thumbnail handler, this path does not
        // call publishIfComplete.
        viewModel.themesLoaded = true;
        // Empty and one-item lists are left unsorted.
        if (listAllThemes.size() > 1) {
            CollectionsKt.sortWith(listAllThemes, new ThemeYComparator4<>());
        }

        Application context = viewModel.application;
        Intrinsics.checkNotNullParameter(context, "context");
        // The themes gathered so far are cached as JSON under KEY_THEME_APP.
        Prefs.putString(context, "KEY_THEME_APP", Prefs.json.toJson(listAllThemes));
        TaskScope scope = CoroutineUtils.scopeOf(viewModel);
        CoroutineDispatcher scheduler = AppDispatchers.defaultScheduler;
        // The error is logged by a coroutine that starts on the main dispatcher in the view
        // model's scope.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LoadThemesErrorLogger(viewModel, exception, null));
    }
}
