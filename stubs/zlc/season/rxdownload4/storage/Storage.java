/*
 * Stand-in for zlc.season.rxdownload4.storage.Storage (RxDownload4), which no registry here
 * serves.
 */
package zlc.season.rxdownload4.storage;

import zlc.season.rxdownload4.task.Task;

public interface Storage {
    /** Fills in the task's saveName and savePath from what was saved for its url, if anything. */
    void load(Task task);

    void save(Task task);

    void delete(Task task);
}
