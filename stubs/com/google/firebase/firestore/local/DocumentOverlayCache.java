/*
 * Stand-in for com.google.firebase.firestore.local.DocumentOverlayCache (a Firebase Firestore internal; no registry here serves Firestore). Only the members the app's
 * merged classes call.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.mutation.Overlay;

import java.util.Map;
import java.util.Set;

public class DocumentOverlayCache {
    public Map<DocumentKey, Overlay> getOverlays(String collectionGroup, int sinceBatchId, int count) {
        throw new UnsupportedOperationException("Firestore's local store is not part of this stand-in");
    }

    public Map<DocumentKey, Object> getOverlays(Set<DocumentKey> keys) {
        throw new UnsupportedOperationException("Firestore's local store is not part of this stand-in");
    }
}
