/*
 * Stand-in for com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
 * (com.google.android.datatransport:transport-runtime; transport-runtime is not in this build, whose own
 * datatransport stand-ins shadow it). Only the member the app's merged classes call.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

public class WorkInitializer {
    private final Executor executor;
    private final EventStore store;
    private final WorkScheduler scheduler;
    private final SynchronizationGuard guard;

    public WorkInitializer(Executor executor, EventStore store, WorkScheduler scheduler, SynchronizationGuard guard) {
        this.executor = executor;
        this.store = store;
        this.scheduler = scheduler;
        this.guard = guard;
    }

    public void ensureContextsScheduled() {
        executor.execute(() -> guard.runCriticalSection(() -> {
            for (TransportContext context : store.loadActiveContexts()) {
                scheduler.schedule(context, 1);
            }
            return null;
        }));
    }
}
