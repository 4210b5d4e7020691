/*
 * Stand-in for com.google.firebase.firestore.local.SQLiteDocumentOverlayCache (a Firebase Firestore internal; no
 * registry here serves Firestore). Only the member the app's merged classes call.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.model.mutation.Overlay;

public abstract class SQLiteDocumentOverlayCache {
    public abstract Overlay decodeOverlay(byte[] rawMutation, int largestBatchId);
}
