/*
 * Stand-in for com.google.firebase.firestore.remote.TargetChange (a Firebase Firestore internal; no registry here serves Firestore). Only the members the app's
 * merged classes call.
 */
package com.google.firebase.firestore.remote;

import com.google.firebase.database.collection.ImmutableSortedSet;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.protobuf.ByteString;

public final class TargetChange {
    public final ByteString resumeToken;
    public final boolean current;

    public TargetChange(ByteString resumeToken, boolean current, ImmutableSortedSet<DocumentKey> addedDocuments,
            ImmutableSortedSet<DocumentKey> modifiedDocuments, ImmutableSortedSet<DocumentKey> removedDocuments) {
        this.resumeToken = resumeToken;
        this.current = current;
    }
}
