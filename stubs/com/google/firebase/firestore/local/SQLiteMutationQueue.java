/*
 * Stand-in for com.google.firebase.firestore.local.SQLiteMutationQueue (firebase-firestore internals, which no
 * registry here serves). Only the member the app's merged classes call.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.model.mutation.MutationBatch;

public abstract class SQLiteMutationQueue {
    public abstract MutationBatch decodeInlineMutationBatch(int batchId, byte[] bytes);
}
