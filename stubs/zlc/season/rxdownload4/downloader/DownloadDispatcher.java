/*
 * Stand-in for zlc.season.rxdownload4.downloader.DownloadDispatcher (RxDownload4), which no
 * registry here serves. The real dispatch(response) takes a retrofit2 type, which is not on this
 * build's class path; the stand-in copies whole files in TaskInfo.start instead.
 */
package zlc.season.rxdownload4.downloader;

public interface DownloadDispatcher {
}
