/*
 * Stand-in for zlc.season.rxdownload4.storage.SimpleStorage (RxDownload4), which no registry here
 * serves. Keeps each task's save name and path in memory, by url.
 */
package zlc.season.rxdownload4.storage;

import java.util.HashMap;
import java.util.Map;

import zlc.season.rxdownload4.task.Task;

public class SimpleStorage implements Storage {
    public static final SimpleStorage INSTANCE = new SimpleStorage();

    private final Map<String, String[]> saved = new HashMap<>();

    protected SimpleStorage() {
    }

    @Override
    public synchronized void load(Task task) {
        String[] entry = saved.get(task.tag());
        if (entry != null) {
            task.setSaveName(entry[0]);
            task.setSavePath(entry[1]);
        }
    }

    @Override
    public synchronized void save(Task task) {
        saved.put(task.tag(), new String[] {task.getSaveName(), task.getSavePath()});
    }

    @Override
    public synchronized void delete(Task task) {
        saved.remove(task.tag());
    }
}
