/*
 * Stand-in for com.google.firebase.firestore.local.MutationQueue (a Firebase Firestore internal; no registry here serves Firestore). Only the members the app's
 * merged classes call.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.model.mutation.MutationBatch;
import com.google.protobuf.ByteString;

public class MutationQueue {
    public void acknowledge(MutationBatch batch, ByteString streamToken) {
    }

    public void remove(MutationBatch batch) {
    }

    public void verify() {
    }
}
