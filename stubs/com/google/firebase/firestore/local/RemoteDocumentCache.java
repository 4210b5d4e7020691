/*
 * Stand-in for com.google.firebase.firestore.local.RemoteDocumentCache (a Firebase Firestore internal; no registry here serves Firestore). Only the members the app's
 * merged classes call.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.model.SnapshotVersion;

import com.google.firebase.firestore.model.FieldIndex;

import java.util.HashMap;
import java.util.Map;

/**
 * getAll ignores the offset's read time and batch id and fills the limit in HashMap order, where
 * Firestore picks documents by read time, then key.
 */
public class RemoteDocumentCache {
    private final HashMap<DocumentKey, MutableDocument> documents = new HashMap<>();

    public Map<DocumentKey, MutableDocument> getAll(String collectionGroup, FieldIndex.IndexOffset offset, int limit) {
        Map<DocumentKey, MutableDocument> result = new HashMap<>();
        for (Map.Entry<DocumentKey, MutableDocument> entry : documents.entrySet()) {
            String[] segments = entry.getKey().path.split("/");
            if (result.size() < limit && segments.length > 1 && segments[segments.length - 2].equals(collectionGroup)
                    && entry.getKey().compareTo(offset.getDocumentKey()) > 0) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    public MutableDocument get(DocumentKey key) {
        MutableDocument document = documents.get(key);
        return document != null ? document : new MutableDocument(key);
    }

    public void add(MutableDocument document, SnapshotVersion readTime) {
        documents.put(document.key, document);
    }
}
