package foreground;

import androidx.work.impl.WorkDatabase;

import work.tags.p_2;
import work.tags.q_2;
import work.tags.r_2;

/**
 * Loads the spec for workSpecId and, only if it exists and b() is true, records it with the
 * processor.
 */
public final class ForegroundStateUpdater implements Runnable {

    public final androidx.work.impl.foreground.a_2 processor;
    public final WorkDatabase workDatabase;
    public final String workSpecId;

    public ForegroundStateUpdater(androidx.work.impl.foreground.a_2 processor,
                                  WorkDatabase workDatabase,
                                  String workSpecId) {
        this.processor = processor;
        this.workDatabase = workDatabase;
        this.workSpecId = workSpecId;
    }

    @Override
    public final void run() {
        q_2 workSpecDao = workDatabase.n();
        p_2 workSpec =
                ((r_2) workSpecDao).i(workSpecId);
        if (workSpec != null && workSpec.b()) {
            // All three updates happen while holding processor.u, as one step under that lock.
            synchronized (processor.u) {
                processor.x.put(workSpecId, workSpec);
                processor.y.add(workSpec);
                processor.z.c(processor.y);
            }
        }
    }
}
