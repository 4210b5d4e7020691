package app.lock.ui;

/** RouteNavigator's name for DeferredTaskRunnable: runs one of the same kind. */
public final class DrawerOpenTask implements Runnable {
    private final Runnable task;

    public DrawerOpenTask(int taskType, Object target) {
        task = new DeferredTaskRunnable(taskType, target);
    }

    @Override
    public final void run() {
        task.run();
    }
}
