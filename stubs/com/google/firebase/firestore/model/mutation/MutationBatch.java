/*
 * Stand-in for com.google.firebase.firestore.model.mutation.MutationBatch (a Firebase Firestore internal; no registry here serves Firestore). Only the members the app's
 * merged classes call.
 */
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.firestore.model.DocumentKey;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class MutationBatch {
    public final int batchId;
    public final List<Mutation> mutations = new ArrayList<>();

    public MutationBatch(int batchId) {
        this.batchId = batchId;
    }

    public Set<DocumentKey> getKeys() {
        Set<DocumentKey> keys = new HashSet<>();
        for (Mutation mutation : mutations) {
            keys.add(mutation.key);
        }
        return keys;
    }
}
