/*
 * Stand-in for the top-level functions and constants of RxDownload4 (package
 * zlc.season.rxdownload4: download, file, delete, DEFAULT_SAVE_PATH, RANGE_CHECK_HEADER ...), which
 * no registry here serves. See TaskInfo for what a download does here.
 */
package zlc.season.rxdownload4;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import io.reactivex.rxjava3.core.Flowable;
import zlc.season.rxdownload4.downloader.DefaultDownloadDispatcher;
import zlc.season.rxdownload4.downloader.DownloadDispatcher;
import zlc.season.rxdownload4.request.Request;
import zlc.season.rxdownload4.request.RequestImpl;
import zlc.season.rxdownload4.storage.SimpleStorage;
import zlc.season.rxdownload4.storage.Storage;
import zlc.season.rxdownload4.task.Task;
import zlc.season.rxdownload4.task.TaskInfo;
import zlc.season.rxdownload4.validator.DefaultFileValidator;
import zlc.season.rxdownload4.validator.FileValidator;
import zlc.season.rxdownload4.watcher.Watcher;
import zlc.season.rxdownload4.watcher.WatcherImpl;

public final class RxDownloadKt {
    public static final int DEFAULT_MAX_CON_COUNT = 3;
    public static final long DEFAULT_RANGE_SIZE = 5L * 1024 * 1024;

    /**
     * Resolves to a rxdownload folder under java.io.tmpdir, unlike RxDownload4, whose default save
     * path is the app's external downloads files directory.
     */
    private static final String DEFAULT_SAVE_PATH = new File(System.getProperty("java.io.tmpdir"), "rxdownload").getPath();
    private static final Map<String, String> RANGE_CHECK_HEADER = Collections.singletonMap("Range", "bytes=0-");

    private RxDownloadKt() {
    }

    public static String getDEFAULT_SAVE_PATH() {
        return DEFAULT_SAVE_PATH;
    }

    public static Map<String, String> getRANGE_CHECK_HEADER() {
        return RANGE_CHECK_HEADER;
    }

    public static Flowable<Progress> download(String url) {
        return download(new Task(url));
    }

    public static Flowable<Progress> download(String url, Map<String, String> header, int maxConCount, long rangeSize,
            DownloadDispatcher dispatcher, FileValidator validator, Storage storage, Request request, Watcher watcher) {
        return download(new Task(url), header, maxConCount, rangeSize, dispatcher, validator, storage, request, watcher);
    }

    public static Flowable<Progress> download(Task task) {
        return download(task, RANGE_CHECK_HEADER, DEFAULT_MAX_CON_COUNT, DEFAULT_RANGE_SIZE, DefaultDownloadDispatcher.INSTANCE,
                DefaultFileValidator.INSTANCE, SimpleStorage.INSTANCE, RequestImpl.INSTANCE, WatcherImpl.INSTANCE);
    }

    public static Flowable<Progress> download(Task task, Map<String, String> header, int maxConCount, long rangeSize,
            DownloadDispatcher dispatcher, FileValidator validator, Storage storage, Request request, Watcher watcher) {
        if (rangeSize <= 1024 * 1024) {
            throw new IllegalArgumentException("rangeSize must be greater than 1M");
        }
        // In this stub, header, maxConCount, rangeSize, dispatcher, validator and request are only
        // handed back by TaskInfo's getters. RxDownload4 uses them to send the request, check the
        // file and split it into ranges.
        return new TaskInfo(task, header, maxConCount, rangeSize, dispatcher, validator, storage, request, watcher).start();
    }

    public static File file(String url) {
        return file(new Task(url), SimpleStorage.INSTANCE);
    }

    public static File file(String url, Storage storage) {
        return file(new Task(url), storage);
    }

    public static File file(Task task) {
        return file(task, SimpleStorage.INSTANCE);
    }

    /** The downloaded file of the task, as its storage knows it. */
    public static File file(Task task, Storage storage) {
        storage.load(task);
        if (task.isEmpty()) {
            throw new IllegalStateException("Task file not found");
        }
        return new File(task.getSavePath(), task.getSaveName());
    }

    public static void delete(String url) {
        delete(new Task(url), SimpleStorage.INSTANCE);
    }

    public static void delete(Task task) {
        delete(task, SimpleStorage.INSTANCE);
    }

    /** Deletes the downloaded file and forgets it. */
    public static void delete(Task task, Storage storage) {
        storage.load(task);
        if (!task.isEmpty()) {
            File file = new File(task.getSavePath(), task.getSaveName());
            if (file.exists() && !file.delete()) {
                throw new IllegalStateException("Cannot delete " + file);
            }
        }
        storage.delete(task);
    }
}
