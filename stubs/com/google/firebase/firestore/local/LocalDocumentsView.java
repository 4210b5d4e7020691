/*
 * Stand-in for com.google.firebase.firestore.local.LocalDocumentsView (a Firebase Firestore internal; no registry here serves Firestore). Only the members the app's
 * merged classes call.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.firestore.model.DocumentKey;

import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.model.mutation.Overlay;

import java.util.Map;
import java.util.Set;

/**
 * Every method throws UnsupportedOperationException, where Firestore's class reads its caches and
 * mutation overlays; both caches here are new empty objects.
 */
public class LocalDocumentsView {
    public final DocumentOverlayCache overlayCache = new DocumentOverlayCache();
    public final RemoteDocumentCache remoteDocumentCache = new RemoteDocumentCache();

    public void populateOverlays(Map<DocumentKey, Overlay> overlays, Set<DocumentKey> keys) {
        throw new UnsupportedOperationException("Firestore's local store is not part of this stand-in");
    }

    public ImmutableSortedMap<DocumentKey, Document> computeViews(Map<DocumentKey, MutableDocument> docs,
            Map<DocumentKey, Overlay> overlays, Set<DocumentKey> existenceStateChanged) {
        throw new UnsupportedOperationException("Firestore's local store is not part of this stand-in");
    }

    public void recalculate(Map<DocumentKey, Object> overlays) {
        throw new UnsupportedOperationException("Firestore's local store is not part of this stand-in");
    }

    public ImmutableSortedMap<DocumentKey, Object> getDocuments(Iterable<DocumentKey> keys) {
        throw new UnsupportedOperationException("Firestore's local store is not part of this stand-in");
    }
}
