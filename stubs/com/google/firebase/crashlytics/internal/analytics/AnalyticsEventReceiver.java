/*
 * Stand-in for com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver (firebase-crashlytics internals, which no registry here serves).
 */
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

public interface AnalyticsEventReceiver {
    void onEvent(String name, Bundle params);
}
