/*
 * Stand-in for com.google.firebase.firestore.model.mutation.MutationBatchResult (a Firebase Firestore internal; no registry here serves Firestore). Only the members the app's
 * merged classes call.
 */
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.SnapshotVersion;
import com.google.protobuf.ByteString;

import java.util.List;

public final class MutationBatchResult {
    public MutationBatch batch;
    public SnapshotVersion commitVersion;
    public List<MutationResult> mutationResults;
    public ByteString streamToken;
    public ImmutableSortedMap<DocumentKey, SnapshotVersion> docVersions;
}
