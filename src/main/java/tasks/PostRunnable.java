package tasks;

import app.lock.ui.DelayedTask;

/**
 * The drawer task DrawerRefreshAction posts after the locked-apps ad: kind 1 runs DelayedTask kind 0
 * on the same target; other kinds do nothing.
 */
public final class PostRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public PostRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            new DelayedTask(0, target).run();
        }
    }
}
