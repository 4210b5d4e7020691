/*
 * Stand-in for com.google.firebase.firestore.local.LocalDocumentsResult (a Firebase Firestore internal; no registry
 * here serves Firestore). Only the members the app's merged classes call.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.DocumentKey;

public final class LocalDocumentsResult {
    private final int batchId;
    private final ImmutableSortedMap<DocumentKey, Document> documents;

    public LocalDocumentsResult(int batchId, ImmutableSortedMap<DocumentKey, Document> documents) {
        this.batchId = batchId;
        this.documents = documents;
    }

    public int getBatchId() {
        return batchId;
    }

    public ImmutableSortedMap<DocumentKey, Document> getDocuments() {
        return documents;
    }
}
