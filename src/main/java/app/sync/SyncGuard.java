package app.sync;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * The event store's synchronization guard under the names the app's merged callbacks use.
 */
public interface SyncGuard {

    /** Work run under the guard's lock. */
    interface QueryCallback<T> extends SynchronizationGuard.CriticalSection<T> {
    }

    /** The same, under the name TaskAdapter implements. */
    interface CriticalSection<T> extends SynchronizationGuard.CriticalSection<T> {
    }
}
