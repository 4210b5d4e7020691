/*
 * Stand-in for zlc.season.rxdownload4.watcher.WatcherImpl (RxDownload4), which no registry here
 * serves. Refuses a second download of a url that is already downloading.
 */
package zlc.season.rxdownload4.watcher;

import java.util.HashMap;
import java.util.Map;

import zlc.season.rxdownload4.task.TaskInfo;

public final class WatcherImpl implements Watcher {
    public static final WatcherImpl INSTANCE = new WatcherImpl();

    private final Map<String, String> taskMap = new HashMap<>();

    private WatcherImpl() {
    }

    @Override
    public synchronized void watch(TaskInfo taskInfo) {
        String tag = taskInfo.getTask().tag();
        if (taskMap.containsKey(tag)) {
            throw new IllegalStateException("Task [" + tag + "] is downloading");
        }
        taskMap.put(tag, tag);
    }

    @Override
    public synchronized void unwatch(TaskInfo taskInfo) {
        taskMap.remove(taskInfo.getTask().tag());
    }
}
