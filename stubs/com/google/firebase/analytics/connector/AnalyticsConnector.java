/*
 * Stand-in for com.google.firebase.analytics.connector.AnalyticsConnector (firebase-measurement-connector, which no
 * registry here serves). Only the members the app's merged classes use.
 */
package com.google.firebase.analytics.connector;

import android.os.Bundle;

public interface AnalyticsConnector {
    void logEvent(String origin, String name, Bundle params);

    AnalyticsConnectorHandle registerAnalyticsConnectorListener(String origin, AnalyticsConnectorListener listener);

    interface AnalyticsConnectorListener {
        void onMessageTriggered(int id, Bundle extras);
    }

    interface AnalyticsConnectorHandle {
    }
}
