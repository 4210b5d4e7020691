/*
 * Stand-in for com.google.firebase.firestore.model.FieldIndex (a Firebase Firestore internal; no registry here serves
 * Firestore). Only the nested IndexOffset members the app's merged classes call.
 */
package com.google.firebase.firestore.model;

/**
 * Only IndexOffset exists here, and unlike Firestore's AutoValue class it has no equals or
 * hashCode, so offsets with equal fields are unequal though compareTo gives 0.
 */
public abstract class FieldIndex {

    public static final class IndexOffset implements Comparable<IndexOffset> {
        private final SnapshotVersion readTime;
        private final DocumentKey documentKey;
        private final int largestBatchId;

        private IndexOffset(SnapshotVersion readTime, DocumentKey documentKey, int largestBatchId) {
            this.readTime = readTime;
            this.documentKey = documentKey;
            this.largestBatchId = largestBatchId;
        }

        public static IndexOffset create(SnapshotVersion readTime, DocumentKey key, int largestBatchId) {
            return new IndexOffset(readTime, key, largestBatchId);
        }

        public static IndexOffset fromDocument(Document document) {
            return new IndexOffset(document.getReadTime(), document.getKey(), -1);
        }

        public SnapshotVersion getReadTime() {
            return readTime;
        }

        public DocumentKey getDocumentKey() {
            return documentKey;
        }

        public int getLargestBatchId() {
            return largestBatchId;
        }

        @Override
        public int compareTo(IndexOffset other) {
            int cmp = readTime.compareTo(other.readTime);
            if (cmp != 0) {
                return cmp;
            }
            cmp = documentKey.compareTo(other.documentKey);
            if (cmp != 0) {
                return cmp;
            }
            return Integer.compare(largestBatchId, other.largestBatchId);
        }
    }
}
