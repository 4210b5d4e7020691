/*
 * Stand-in for com.google.firebase.firestore.model.SnapshotVersion (a Firebase Firestore internal; no registry here serves Firestore). Only the members the app's
 * merged classes call.
 */
package com.google.firebase.firestore.model;

public final class SnapshotVersion implements Comparable<SnapshotVersion> {
    public final long micros;

    public SnapshotVersion(long micros) {
        this.micros = micros;
    }

    @Override
    public int compareTo(SnapshotVersion other) {
        return Long.compare(micros, other.micros);
    }
}
