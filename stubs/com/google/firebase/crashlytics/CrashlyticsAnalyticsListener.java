/*
 * Stand-in for com.google.firebase.crashlytics.CrashlyticsAnalyticsListener (firebase-crashlytics internals, which no registry here serves).
 * Hands each analytics message to the Crashlytics-origin receiver when its "_o" param is "clx", else to the
 * breadcrumb receiver.
 */
package com.google.firebase.crashlytics;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;

public class CrashlyticsAnalyticsListener implements AnalyticsConnector.AnalyticsConnectorListener {
    public AnalyticsEventReceiver breadcrumbEventReceiver;
    public AnalyticsEventReceiver crashlyticsOriginEventReceiver;

    @Override
    public void onMessageTriggered(int id, Bundle extras) {
        if (extras == null) {
            return;
        }
        String name = extras.getString("name");
        if (name == null) {
            return;
        }
        Bundle params = extras.getBundle("params");
        if (params == null) {
            params = new Bundle();
        }
        AnalyticsEventReceiver receiver = "clx".equals(params.getString("_o")) ? crashlyticsOriginEventReceiver : breadcrumbEventReceiver;
        if (receiver != null) {
            receiver.onEvent(name, params);
        }
    }
}
