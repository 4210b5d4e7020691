/*
 * Stand-in for com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver (firebase-crashlytics internals, which no registry here serves).
 * Turns each analytics event into a "$A$:" JSON breadcrumb for the registered handler.
 */
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

import org.json.JSONException;
import org.json.JSONObject;

public class BreadcrumbAnalyticsEventReceiver implements AnalyticsEventReceiver, BreadcrumbSource {
    private BreadcrumbHandler breadcrumbHandler;

    @Override
    public void onEvent(String name, Bundle params) {
        BreadcrumbHandler handler = breadcrumbHandler;
        if (handler == null) {
            return;
        }
        try {
            JSONObject parameters = new JSONObject();
            for (String key : params.keySet()) {
                parameters.put(key, params.get(key));
            }
            JSONObject event = new JSONObject();
            event.put("name", name);
            event.put("parameters", parameters);
            handler.handleBreadcrumb("$A$:" + event);
        } catch (JSONException e) {
            android.util.Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.");
        }
    }

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        this.breadcrumbHandler = breadcrumbHandler;
    }
}
