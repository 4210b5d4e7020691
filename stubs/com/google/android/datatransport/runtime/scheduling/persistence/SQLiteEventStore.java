/*
 * Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore (com.google.android.datatransport:transport-runtime internals that the app's merged
 * classes call; those members are private or package-private in the published aar, so no registry here serves them
 * in a form the app can use). Only the members the merged classes use. Drop this file if transport-runtime enters the build.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.time.Clock;

import javax.inject.Provider;

public abstract class SQLiteEventStore implements EventStore, ClientHealthMetricsStore {
    public static final Encoding PROTOBUF_ENCODING = Encoding.of("proto");

    public EventStoreConfig config;
    public Clock wallClock;
    public Provider<String> packageName;

    public abstract SQLiteDatabase getDb();

    @Override
    public abstract void recordLogEventDropped(long eventsDroppedCount, LogEventDropped.Reason reason, String logSource);

    public static Long getTransportContextId(SQLiteDatabase db, TransportContext transportContext) {
        Cursor cursor = db.query("transport_contexts", new String[] {"_id"}, "backend_name = ?",
                new String[] {transportContext.getBackendName()}, null, null, null);
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    public static <T> T tryWithCursor(Cursor cursor, Function<Cursor, T> function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public interface Function<T, U> {
        U apply(T input);
    }
}
