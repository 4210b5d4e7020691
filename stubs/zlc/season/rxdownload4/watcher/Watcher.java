/*
 * Stand-in for zlc.season.rxdownload4.watcher.Watcher (RxDownload4), which no registry here
 * serves.
 */
package zlc.season.rxdownload4.watcher;

import zlc.season.rxdownload4.task.TaskInfo;

public interface Watcher {
    void watch(TaskInfo taskInfo);

    void unwatch(TaskInfo taskInfo);
}
