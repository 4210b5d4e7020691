package app.lock.ui;

/** RouteNavigator's name for UiTaskRunnable: runs one of the same kind. */
public final class SettingClickTask implements Runnable {
    private final Runnable task;

    public SettingClickTask(int taskType, Object target) {
        task = new UiTaskRunnable(taskType, target);
    }

    @Override
    public final void run() {
        task.run();
    }
}
