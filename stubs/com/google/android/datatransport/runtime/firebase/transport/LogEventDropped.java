/*
 * Stand-in for com.google.android.datatransport.runtime.firebase.transport.LogEventDropped (com.google.android.datatransport:transport-runtime internals that the app's merged
 * classes call; those members are private or package-private in the published aar, so no registry here serves them
 * in a form the app can use). Only the members the merged classes use. Drop this file if transport-runtime enters the build.
 */
package com.google.android.datatransport.runtime.firebase.transport;

public final class LogEventDropped {
    private final long eventsDroppedCount;
    private final Reason reason;

    public LogEventDropped(long eventsDroppedCount, Reason reason) {
        this.eventsDroppedCount = eventsDroppedCount;
        this.reason = reason;
    }

    public long getEventsDroppedCount() {
        return eventsDroppedCount;
    }

    public Reason getReason() {
        return reason;
    }

    public enum Reason {
        REASON_UNKNOWN,
        MESSAGE_TOO_OLD,
        CACHE_FULL,
        PAYLOAD_TOO_BIG,
        MAX_RETRIES_REACHED,
        INVALID_PAYLOD,
        SERVER_ERROR
    }
}
