/*
 * Stand-in for zlc.season.rxdownload4.downloader.DefaultDownloadDispatcher (RxDownload4), which
 * no registry here serves. See DownloadDispatcher.
 */
package zlc.season.rxdownload4.downloader;

public final class DefaultDownloadDispatcher implements DownloadDispatcher {
    public static final DefaultDownloadDispatcher INSTANCE = new DefaultDownloadDispatcher();

    private DefaultDownloadDispatcher() {
    }
}
