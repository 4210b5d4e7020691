/*
 * Stand-in for com.google.android.gms.ads.LoadAdError (play-services-ads), which no registry here
 * serves.
 */
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    private final ResponseInfo responseInfo;

    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain, cause);
        this.responseInfo = responseInfo;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    @Override
    public String toString() {
        // The response info is appended as plain text here, while the SDK nests it in its JSON
        // output.
        return super.toString() + " ResponseInfo: " + (responseInfo == null ? "null" : responseInfo.toString());
    }
}
