/*
 * Stand-in for com.google.firebase.firestore.core.View (a Firebase Firestore internal; no registry here serves Firestore). Only the members the app's
 * merged classes call.
 */
package com.google.firebase.firestore.core;

import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.database.collection.ImmutableSortedSet;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.remote.TargetChange;

public class View {
    /** 1 none, 2 local, 3 synced. */
    public int syncState = 1;

    public View(Query query, ImmutableSortedSet<DocumentKey> remoteDocuments) {
    }

    public DocumentChanges computeDocChanges(ImmutableSortedMap<?, ?> docChanges, DocumentChanges previousChanges) {
        return new DocumentChanges();
    }

    public ViewChange applyChanges(DocumentChanges docChanges, TargetChange targetChange) {
        return new ViewChange(new ViewSnapshot());
    }

    public static class DocumentChanges {
    }
}
