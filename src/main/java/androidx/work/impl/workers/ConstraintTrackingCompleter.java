/*
 * Settles a ConstraintTrackingWorker's outer future once the delegated work has a result. Under
 * the worker's lock, it sets a retry result if constraints were marked unmet. Otherwise it chains
 * the delegate's future into the worker's future.
 */
package androidx.work.impl.workers;

import androidx.work.ListenableWorker;

import androidx.work.impl.utils.futures.SettableFuture;

public final class ConstraintTrackingCompleter implements Runnable {
    public final ConstraintTrackingWorker worker;

    public final SettableFuture result;

    public ConstraintTrackingCompleter(ConstraintTrackingWorker worker, SettableFuture result) {
        this.worker = worker;
        this.result = result;
    }

    @Override
    public final void run() {
        // Holding mLock keeps the read of the unmet flag and the future update atomic with respect
        // to any other code that locks the same object.
        synchronized (this.worker.mLock) {
            if (this.worker.mAreConstraintsUnmet) {
                // Constraints are unmet: ask for a retry instead of forwarding the inner result
                ConstraintTrackingWorker worker = this.worker;
                ListenableWorker.Result retry = ListenableWorker.Result.retry();
                worker.mFuture.set(retry);
            } else {
                this.worker.mFuture.setFuture(this.result);
            }
        }
    }
}
