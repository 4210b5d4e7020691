/*
 * Stand-in for com.google.firebase.firestore.local.IndexBackfiller (a Firebase Firestore internal; no registry here
 * serves Firestore). Only the fields the app's merged classes read.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.util.Supplier;

public class IndexBackfiller {
    public final Supplier<IndexManager> indexManagerOfCurrentUser;
    public final Supplier<LocalDocumentsView> localDocumentsViewOfCurrentUser;
    public final int maxDocumentsToProcess;

    public IndexBackfiller(Supplier<IndexManager> indexManagerOfCurrentUser,
                           Supplier<LocalDocumentsView> localDocumentsViewOfCurrentUser, int maxDocumentsToProcess) {
        this.indexManagerOfCurrentUser = indexManagerOfCurrentUser;
        this.localDocumentsViewOfCurrentUser = localDocumentsViewOfCurrentUser;
        this.maxDocumentsToProcess = maxDocumentsToProcess;
    }
}
