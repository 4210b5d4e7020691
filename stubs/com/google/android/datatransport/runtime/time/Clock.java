/*
 * Stand-in for com.google.android.datatransport.runtime.time.Clock (transport-runtime; see SQLiteEventStore's note).
 * Only the members the app's merged classes use.
 */
package com.google.android.datatransport.runtime.time;

public interface Clock {
    long getTime();
}
