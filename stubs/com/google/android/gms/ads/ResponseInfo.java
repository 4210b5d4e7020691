/*
 * Stand-in for com.google.android.gms.ads.ResponseInfo (play-services-ads), which no registry here
 * serves. No ad is ever served, so no instance is made by the stand-ins.
 */
package com.google.android.gms.ads;

import android.os.Bundle;

public final class ResponseInfo {
    private final String responseId;
    private final String mediationAdapterClassName;
    private final Bundle responseExtras;

    private ResponseInfo(String responseId, String mediationAdapterClassName, Bundle responseExtras) {
        this.responseId = responseId;
        this.mediationAdapterClassName = mediationAdapterClassName;
        this.responseExtras = responseExtras;
    }

    public String getResponseId() {
        return responseId;
    }

    public String getMediationAdapterClassName() {
        return mediationAdapterClassName;
    }

    public Bundle getResponseExtras() {
        return responseExtras;
    }

    @Override
    public String toString() {
        return "{ Response ID: " + responseId + ", Mediation Adapter Class Name: " + mediationAdapterClassName + " }";
    }
}
