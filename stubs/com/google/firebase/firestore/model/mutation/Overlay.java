/*
 * Stand-in for com.google.firebase.firestore.model.mutation.Overlay (a Firebase Firestore internal; no registry here
 * serves Firestore). Only the members the app's merged classes call.
 */
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.firestore.model.DocumentKey;

public abstract class Overlay {
    public abstract int getLargestBatchId();

    public abstract Mutation getMutation();

    public DocumentKey getKey() {
        return getMutation().key;
    }
}
