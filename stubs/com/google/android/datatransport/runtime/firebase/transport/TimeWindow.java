/*
 * Stand-in for com.google.android.datatransport.runtime.firebase.transport.TimeWindow (transport-runtime; see
 * SQLiteEventStore's note). Only the members the app's merged classes use.
 */
package com.google.android.datatransport.runtime.firebase.transport;

public final class TimeWindow {
    private final long startMs;
    private final long endMs;

    public TimeWindow(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }

    public long getStartMs() {
        return startMs;
    }

    public long getEndMs() {
        return endMs;
    }
}
