/*
 * Stand-in for com.google.firebase.firestore.model.mutation.PatchMutation (a Firebase Firestore internal; no registry
 * here serves Firestore). Only the members the app's merged classes use.
 */
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.firestore.model.DocumentKey;

public class PatchMutation extends Mutation {
    public PatchMutation(DocumentKey key) {
        super(key);
    }
}
