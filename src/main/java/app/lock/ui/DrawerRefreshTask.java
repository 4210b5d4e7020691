package app.lock.ui;

/** RouteNavigator's name for LayoutTaskRunnable: runs one of the same kind. */
public final class DrawerRefreshTask implements Runnable {
    private final Runnable task;

    public DrawerRefreshTask(int taskType, Object target) {
        task = new LayoutTaskRunnable(taskType, target);
    }

    @Override
    public final void run() {
        task.run();
    }
}
