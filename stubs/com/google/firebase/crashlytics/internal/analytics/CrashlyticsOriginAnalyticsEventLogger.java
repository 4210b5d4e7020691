/*
 * Stand-in for com.google.firebase.crashlytics.internal.analytics.CrashlyticsOriginAnalyticsEventLogger (firebase-crashlytics internals, which no registry here serves).
 * Logs events through the connector under the Crashlytics origin "clx".
 */
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;

public class CrashlyticsOriginAnalyticsEventLogger implements AnalyticsEventLogger {
    private final AnalyticsConnector analyticsConnector;

    public CrashlyticsOriginAnalyticsEventLogger(AnalyticsConnector analyticsConnector) {
        this.analyticsConnector = analyticsConnector;
    }

    @Override
    public void logEvent(String name, Bundle params) {
        analyticsConnector.logEvent("clx", name, params);
    }
}
