/*
 * Stand-in for com.google.firebase.firestore.local.DocumentReference (a Firebase Firestore internal; no registry here
 * serves Firestore). Only the members the app's merged classes use.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.model.DocumentKey;

public class DocumentReference {
    private final DocumentKey key;
    private final int targetOrBatchId;

    public DocumentReference(DocumentKey key, int targetOrBatchId) {
        this.key = key;
        this.targetOrBatchId = targetOrBatchId;
    }

    public DocumentKey getKey() {
        return key;
    }

    public int getId() {
        return targetOrBatchId;
    }
}
