/*
 * Stand-in for zlc.season.rxdownload4.request.Request (RxDownload4), which no registry here
 * serves. The real get(url, headers) returns retrofit2 / okhttp3 types, which are not on this
 * build's class path; the stand-in reads local files in TaskInfo.start instead.
 */
package zlc.season.rxdownload4.request;

public interface Request {
}
