/*
 * Stand-in for zlc.season.rxdownload4.Progress (RxDownload4), which no registry here serves.
 */
package zlc.season.rxdownload4;

import java.util.Locale;

public final class Progress {
    private long downloadSize;
    private long totalSize;
    private boolean isChunked;

    public Progress() {
        this(0L, 0L, false);
    }

    public Progress(long downloadSize, long totalSize, boolean isChunked) {
        this.downloadSize = downloadSize;
        this.totalSize = totalSize;
        this.isChunked = isChunked;
    }

    public long getDownloadSize() {
        return downloadSize;
    }

    public void setDownloadSize(long downloadSize) {
        this.downloadSize = downloadSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public boolean isChunked() {
        return isChunked;
    }

    public void setChunked(boolean chunked) {
        this.isChunked = chunked;
    }

    public String totalSizeStr() {
        return formatSize(totalSize);
    }

    public String downloadSizeStr() {
        return formatSize(downloadSize);
    }

    /** Percent done (0..100), or 0 while the total is unknown. */
    public double percent() {
        return isChunked || totalSize <= 0 ? 0.0 : downloadSize * 100.0 / totalSize;
    }

    public String percentStr() {
        return String.format(Locale.US, "%.2f%%", percent());
    }

    private static String formatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f %s", value, units[unit]);
    }

    @Override
    public String toString() {
        return "Progress(downloadSize=" + downloadSize + ", totalSize=" + totalSize + ", isChunked=" + isChunked + ")";
    }
}
