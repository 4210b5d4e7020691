/*
 * Stand-in for com.google.firebase.firestore.model.Document (a Firebase Firestore internal; no registry here serves
 * Firestore). Only the members the app's merged classes call.
 */
package com.google.firebase.firestore.model;

public interface Document {
    DocumentKey getKey();

    SnapshotVersion getReadTime();

    boolean hasLocalMutations();
}
