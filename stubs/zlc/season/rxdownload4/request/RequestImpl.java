/*
 * Stand-in for zlc.season.rxdownload4.request.RequestImpl (RxDownload4), which no registry here
 * serves. See Request.
 */
package zlc.season.rxdownload4.request;

public final class RequestImpl implements Request {
    public static final RequestImpl INSTANCE = new RequestImpl();

    private RequestImpl() {
    }
}
