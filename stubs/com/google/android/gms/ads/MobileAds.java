/*
 * Stand-in for com.google.android.gms.ads.MobileAds (play-services-ads), which no registry here
 * serves. Nothing is fetched: every load is recorded and answered on the main looper with no fill.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class MobileAds {
    private static final List<String> loadRequests = new ArrayList<>();
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();
    private static boolean appMuted;
    private static float appVolume = 1f;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        initialize(context, null);
    }

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {
            @Override
            public Map<String, AdapterStatus> getAdapterStatusMap() {
                return Collections.emptyMap();
            }
        }));
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static void setAppMuted(boolean muted) {
        appMuted = muted;
    }

    public static void setAppVolume(float volume) {
        appVolume = volume;
    }

    public static String getVersionString() {
        return "0.0.0-stand-in";
    }

    /** Stand-in only: records a load ("kind:adUnitId") and posts a no-fill error to onFailed. */
    public static void failLoadForStandIn(String kind, String adUnitId, final Consumer<LoadAdError> onFailed) {
        synchronized (loadRequests) {
            loadRequests.add(kind + ":" + adUnitId);
        }
        final LoadAdError error = new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN, null, null);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (onFailed != null) {
                onFailed.accept(error);
            }
        });
    }

    /** For tests: every load asked for so far, as "kind:adUnitId" (kind = banner, interstitial, app_open, native). */
    public static List<String> getLoadRequestsForTest() {
        synchronized (loadRequests) {
            return new ArrayList<>(loadRequests);
        }
    }

    /** For tests: forgets the recorded loads. */
    public static void clearLoadRequestsForTest() {
        synchronized (loadRequests) {
            loadRequests.clear();
        }
    }

    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";
}
