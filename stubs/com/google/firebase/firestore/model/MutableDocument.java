/*
 * Stand-in for com.google.firebase.firestore.model.MutableDocument (a Firebase Firestore internal; no registry here serves Firestore). Only the members the app's
 * merged classes call.
 */
package com.google.firebase.firestore.model;

public final class MutableDocument {
    public final DocumentKey key;
    public SnapshotVersion version = new SnapshotVersion(0);
    /** 1 invalid, 2 found, 3 no document, 4 unknown. */
    public int state = 1;

    public MutableDocument(DocumentKey key) {
        this.key = key;
    }
}
