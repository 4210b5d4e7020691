/*
 * Names each thread with a prefix fixed at construction plus a counter starting at 1. For example,
 * the second thread with useWmPrefix true is named "WM.task-2".
 */
package app.work;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkerThreadFactory implements ThreadFactory {
    public final boolean useWmPrefix;
    /**
     * Atomic, so concurrent newThread calls never get the same number.
     */
    public final AtomicInteger threadCount = new AtomicInteger(0);

    public WorkerThreadFactory(boolean useWmPrefix) {
        this.useWmPrefix = useWmPrefix;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, (this.useWmPrefix ? "WM.task-" : "androidx.work-") + this.threadCount.incrementAndGet());
    }
}
