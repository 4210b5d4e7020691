/*
 * Stand-in for com.google.firebase.firestore.model.mutation.Mutation (a Firebase Firestore internal; no registry here serves Firestore). Only the members the app's
 * merged classes call.
 */
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.MutableDocument;

public class Mutation {
    public final DocumentKey key;

    public Mutation(DocumentKey key) {
        this.key = key;
    }

    public void applyToRemoteDocument(MutableDocument document, MutationResult mutationResult) {
    }
}
