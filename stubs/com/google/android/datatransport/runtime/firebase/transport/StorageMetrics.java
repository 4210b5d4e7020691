/*
 * Stand-in for com.google.android.datatransport.runtime.firebase.transport.StorageMetrics (transport-runtime; see
 * SQLiteEventStore's note). Only the members the app's merged classes use.
 */
package com.google.android.datatransport.runtime.firebase.transport;

public final class StorageMetrics {
    private final long currentCacheSizeBytes;
    private final long maxCacheSizeBytes;

    public StorageMetrics(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.currentCacheSizeBytes = currentCacheSizeBytes;
        this.maxCacheSizeBytes = maxCacheSizeBytes;
    }

    public long getCurrentCacheSizeBytes() {
        return currentCacheSizeBytes;
    }

    public long getMaxCacheSizeBytes() {
        return maxCacheSizeBytes;
    }
}
