/*
 * Stand-in for com.google.firebase.firestore.local.QueryResult (a Firebase Firestore internal; no registry here serves Firestore). Only the members the app's
 * merged classes call.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.database.collection.ImmutableSortedSet;
import com.google.firebase.firestore.model.DocumentKey;

public class QueryResult {
    public final ImmutableSortedMap<?, ?> documents = new ImmutableSortedMap<>();
    public final ImmutableSortedSet<DocumentKey> remoteKeys = DocumentKey.emptyKeySet();
}
