/*
 * Stand-in for zlc.season.rxdownload4.task.TaskInfo (RxDownload4), which no registry here serves.
 * start() copies the file the url names (file://... or a local path) to savePath/saveName on the
 * io scheduler, emitting Progress as bytes move; a target that already has the source's length is
 * taken as done. Other urls fail: nothing is fetched over the network.
 */
package zlc.season.rxdownload4.task;

import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;
import zlc.season.rxdownload4.Progress;
import zlc.season.rxdownload4.downloader.DownloadDispatcher;
import zlc.season.rxdownload4.request.Request;
import zlc.season.rxdownload4.storage.Storage;
import zlc.season.rxdownload4.validator.FileValidator;
import zlc.season.rxdownload4.watcher.Watcher;

public final class TaskInfo {
    private final Task task;
    private final Map<String, String> header;
    private final int maxConCount;
    private final long rangeSize;
    private final DownloadDispatcher dispatcher;
    private final FileValidator validator;
    private final Storage storage;
    private final Request request;
    private final Watcher watcher;

    public TaskInfo(Task task, Map<String, String> header, int maxConCount, long rangeSize, DownloadDispatcher dispatcher,
            FileValidator validator, Storage storage, Request request, Watcher watcher) {
        this.task = task;
        this.header = header;
        this.maxConCount = maxConCount;
        this.rangeSize = rangeSize;
        this.dispatcher = dispatcher;
        this.validator = validator;
        this.storage = storage;
        this.request = request;
        this.watcher = watcher;
    }

    public Flowable<Progress> start() {
        return Flowable.<Progress>create(this::copy, BackpressureStrategy.LATEST)
                .doOnSubscribe(subscription -> watcher.watch(this))
                .doFinally(() -> watcher.unwatch(this))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Each Progress here has isChunked false and the source length as its total, since there are
     * no response headers. RxDownload4 sets isChunked when a response has no known length.
     */
    private void copy(FlowableEmitter<Progress> emitter) throws IOException {
        File source = sourceFile(task.getUrl());
        if (!source.isFile()) {
            throw new IOException("No file at " + task.getUrl());
        }
        storage.load(task);
        if (task.getSaveName().isEmpty()) {
            task.setSaveName(source.getName());
        }
        if (task.getSavePath().isEmpty()) {
            task.setSavePath(zlc.season.rxdownload4.RxDownloadKt.getDEFAULT_SAVE_PATH());
        }
        storage.save(task);

        File target = new File(task.getSavePath(), task.getSaveName());
        long total = source.length();
        if (target.isFile() && target.length() == total) {
            emitter.onNext(new Progress(total, total, false));
            emitter.onComplete();
            return;
        }
        File folder = target.getParentFile();
        if (folder != null && !folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        File partial = new File(target.getPath() + ".download");
        long done = 0;
        // One stream copies the whole file in 8192-byte reads. RxDownload4 instead splits a
        // download that supports ranges into rangeSize pieces, fetched over up to maxConCount
        // connections.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(partial)) {
            byte[] buffer = new byte[8192];
            for (int read = in.read(buffer); read != -1; read = in.read(buffer)) {
                if (emitter.isCancelled()) {
                    return;
                }
                out.write(buffer, 0, read);
                done += read;
                emitter.onNext(new Progress(done, total, false));
            }
        }
        if (target.exists() && !target.delete() || !partial.renameTo(target)) {
            throw new IOException("Cannot move " + partial + " to " + target);
        }
        if (done == 0) {
            emitter.onNext(new Progress(0, 0, false));
        }
        emitter.onComplete();
    }

    private static File sourceFile(String url) throws IOException {
        if (url.startsWith("file:")) {
            String path = Uri.parse(url).getPath();
            if (path == null) {
                throw new IOException("No path in " + url);
            }
            return new File(path);
        }
        if (url.contains("://")) {
            throw new IOException("Only file:// urls and local paths can be downloaded here: " + url);
        }
        return new File(url);
    }

    public Task getTask() {
        return task;
    }

    public Map<String, String> getHeader() {
        return header;
    }

    public int getMaxConCount() {
        return maxConCount;
    }

    public long getRangeSize() {
        return rangeSize;
    }

    public DownloadDispatcher getDispatcher() {
        return dispatcher;
    }

    public FileValidator getValidator() {
        return validator;
    }

    public Storage getStorage() {
        return storage;
    }

    public Request getRequest() {
        return request;
    }

    public Watcher getWatcher() {
        return watcher;
    }
}
