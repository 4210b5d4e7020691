/*
 * Stand-in for com.google.android.gms.ads.AdRequest (play-services-ads), which no registry here
 * serves. Holds what the builder was given.
 */
package com.google.android.gms.ads;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;
    public static final int ERROR_CODE_APP_ID_MISSING = 8;
    public static final int ERROR_CODE_MEDIATION_NO_FILL = 9;
    public static final int ERROR_CODE_REQUEST_ID_MISMATCH = 10;
    public static final int ERROR_CODE_INVALID_AD_STRING = 11;
    public static final String DEVICE_ID_EMULATOR = "B3EEABB8EE11C2BE770B684D95219ECB";
    public static final int MAX_CONTENT_URL_LENGTH = 512;

    private final Set<String> keywords;
    private final String contentUrl;

    protected AdRequest(Builder builder) {
        this.keywords = new HashSet<>(builder.keywords);
        this.contentUrl = builder.contentUrl;
    }

    public Set<String> getKeywords() {
        return new HashSet<>(keywords);
    }

    public String getContentUrl() {
        return contentUrl;
    }

    /**
     * The context is ignored and only the list in MobileAds' request configuration is checked for
     * the emulator constant; the public class checks the id of the device it runs on.
     */
    public boolean isTestDevice(Context context) {
        return MobileAds.getRequestConfiguration().getTestDeviceIds().contains(DEVICE_ID_EMULATOR);
    }

    public static class Builder {
        private final Set<String> keywords = new HashSet<>();
        private String contentUrl;

        public Builder addKeyword(String keyword) {
            keywords.add(keyword);
            return this;
        }

        public Builder setContentUrl(String url) {
            this.contentUrl = url;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
