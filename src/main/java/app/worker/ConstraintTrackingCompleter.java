package app.worker;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import ba.b_2;

/**
 * Settles the worker's future A with either the wrapped result or a retry, depending on the
 * worker's flag z.
 */
public final class ConstraintTrackingCompleter implements Runnable {
    public final ConstraintTrackingWorker worker;

    public final b_2 result;

    public ConstraintTrackingCompleter(ConstraintTrackingWorker worker, b_2 result) {
        this.worker = worker;
        this.result = result;
    }

    @Override
    public final void run() {
        // z is read and A is completed while holding y, so no other holder of that lock can act
        // between the check and the completion.
        synchronized (this.worker.y) {
            if (this.worker.z) {
                // Constraints are unmet: ask for a retry instead of forwarding the inner result
                ConstraintTrackingWorker worker = this.worker;
                ListenableWorker.a_2.b_2 retry = new ListenableWorker.a_2.b_2();
                worker.A.j(retry);
            } else {
                // The inner result is passed on unchanged.
                this.worker.A.l(this.result);
            }
        }
    }
}
