/*
 * Stand-in for zlc.season.rxdownload4.task.Task (RxDownload4), which no registry here serves.
 * A task is known by its url.
 */
package zlc.season.rxdownload4.task;

import zlc.season.rxdownload4.RxDownloadKt;

public class Task {
    private String url;
    private String taskName;
    private String saveName;
    private String savePath;
    private String extraInfo;

    public Task(String url) {
        this(url, nameFromUrl(url));
    }

    public Task(String url, String taskName) {
        this(url, taskName, "");
    }

    public Task(String url, String taskName, String saveName) {
        this(url, taskName, saveName, RxDownloadKt.getDEFAULT_SAVE_PATH());
    }

    public Task(String url, String taskName, String saveName, String savePath) {
        this(url, taskName, saveName, savePath, "");
    }

    public Task(String url, String taskName, String saveName, String savePath, String extraInfo) {
        this.url = url;
        this.taskName = taskName;
        this.saveName = saveName;
        this.savePath = savePath;
        this.extraInfo = extraInfo;
    }

    private static String nameFromUrl(String url) {
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String tag() {
        return url;
    }

    public boolean isEmpty() {
        return saveName.isEmpty() || savePath.isEmpty();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getSaveName() {
        return saveName;
    }

    public void setSaveName(String saveName) {
        this.saveName = saveName;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Task && ((Task) other).tag().equals(tag());
    }

    @Override
    public int hashCode() {
        return tag().hashCode();
    }
}
