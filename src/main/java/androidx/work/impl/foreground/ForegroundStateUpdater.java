/*
 * Loads one WorkSpec by id from the work database and, if it has constraints, registers it with
 * the foreground dispatcher's constraint tracking. The dispatcher's spec map, tracked collection
 * and tracker are changed here only while holding the dispatcher's lock.
 */
package androidx.work.impl.foreground;

import androidx.work.impl.WorkDatabase;

import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.model.WorkSpecDao_Impl;

public final class ForegroundStateUpdater implements Runnable {

    public final androidx.work.impl.foreground.SystemForegroundDispatcher processor;
    public final WorkDatabase workDatabase;
    public final String workSpecId;

    public ForegroundStateUpdater(androidx.work.impl.foreground.SystemForegroundDispatcher processor,
                                  WorkDatabase workDatabase,
                                  String workSpecId) {
        this.processor = processor;
        this.workDatabase = workDatabase;
        this.workSpecId = workSpecId;
    }

    @Override
    public final void run() {
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        WorkSpec workSpec =
                ((WorkSpecDao_Impl) workSpecDao).getWorkSpec(workSpecId);
        // An unknown id gives null, and a spec without constraints is not tracked, so either case
        // leaves the dispatcher untouched.
        if (workSpec != null && workSpec.hasConstraints()) {
            synchronized (processor.mLock) {
                processor.mWorkSpecById.put(workSpecId, workSpec);
                processor.mTrackedWorkSpecs.add(workSpec);
                // The tracker is handed the whole tracked collection rather than the new spec
                // alone, so it ends up watching every spec added so far.
                processor.mConstraintsTracker.replace(processor.mTrackedWorkSpecs);
            }
        }
    }
}
