/*
 * Stand-in for com.google.firebase.firestore.model.DocumentKey (a Firebase Firestore internal; no registry here serves Firestore). Only the members the app's
 * merged classes call.
 */
package com.google.firebase.firestore.model;

import com.google.firebase.database.collection.ImmutableSortedSet;

public final class DocumentKey implements Comparable<DocumentKey> {
    public final String path;

    public DocumentKey(String path) {
        this.path = path;
    }

    public static ImmutableSortedSet<DocumentKey> emptyKeySet() {
        return new ImmutableSortedSet<>();
    }

    @Override
    public int compareTo(DocumentKey other) {
        return path.compareTo(other.path);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentKey && path.equals(((DocumentKey) o).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
