/*
 * Stand-in for com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics (transport-runtime; see
 * SQLiteEventStore's note). Only the members the app's merged classes use.
 */
package com.google.android.datatransport.runtime.firebase.transport;

public final class GlobalMetrics {
    private final StorageMetrics storageMetrics;

    public GlobalMetrics(StorageMetrics storageMetrics) {
        this.storageMetrics = storageMetrics;
    }

    public StorageMetrics getStorageMetrics() {
        return storageMetrics;
    }
}
