/*
 * Stand-in for com.google.firebase.firestore.local.LocalStore (a Firebase Firestore internal; no registry here serves Firestore). Only the members the app's
 * merged classes call.
 */
package com.google.firebase.firestore.local;

import android.util.SparseArray;

import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.core.Target;

import java.util.HashMap;
import java.util.Map;

/**
 * executeQuery ignores both arguments and returns an empty result, whereas Firestore runs the
 * query against its local documents.
 */
public class LocalStore {
    public static int sequence;

    public final Persistence persistence = new Persistence();
    public final TargetCache targetCache = new TargetCache();
    public final SparseArray<TargetData> queryDataByTarget = new SparseArray<>();
    public final Map<Target, Integer> targetIdByTarget = new HashMap<>();
    public final MutationQueue batchStore = new MutationQueue();
    public final RemoteDocumentCache remoteDocuments = new RemoteDocumentCache();
    public final ReferenceSet references = new ReferenceSet();
    public final LocalDocumentsView localView = new LocalDocumentsView();
    private int nextTargetId = 2;

    public QueryResult executeQuery(Query query, boolean usePreviousResults) {
        return new QueryResult();
    }

    /** The body of the target allocation transaction. */
    public void allocate(AllocateQueryHolder holder, Target target) {
        holder.cached = targetCache.getTargetData(target);
        if (holder.cached == null) {
            // Ids run 2, 4, 6 and start over with each new LocalStore.
            holder.cached = new TargetData(nextTargetId);
            nextTargetId += 2;
            targetCache.addTargetData(target, holder.cached);
        }
        holder.targetId = holder.cached.targetId;
    }

    public static class AllocateQueryHolder {
        public TargetData cached;
        public int targetId;
    }
}
