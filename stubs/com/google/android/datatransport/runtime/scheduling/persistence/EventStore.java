/*
 * Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.EventStore (com.google.android.datatransport:transport-runtime internals that the app's merged
 * classes call; those members are private or package-private in the published aar, so no registry here serves them
 * in a form the app can use). Only the members the merged classes use. Drop this file if transport-runtime enters the build.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.TransportContext;

public interface EventStore {
    Iterable<?> loadBatch(TransportContext transportContext);

    void recordSuccess(Iterable<?> events);

    Iterable<TransportContext> loadActiveContexts();

    int cleanUp();
}
