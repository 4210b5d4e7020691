/*
 * Stand-in for com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger (firebase-crashlytics internals, which no registry here serves).
 * logEvent passes the event on and waits up to 500 time units for the "_ae" event to come back through onEvent.
 */
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class BlockingAnalyticsEventLogger implements AnalyticsEventReceiver, AnalyticsEventLogger {
    private static final int TIMEOUT = 500;

    private final AnalyticsEventLogger baseAnalyticsEventLogger;
    private final TimeUnit timeUnit;
    private final Object latchLock = new Object();
    private CountDownLatch eventLatch;

    public BlockingAnalyticsEventLogger(AnalyticsEventLogger baseAnalyticsEventLogger, TimeUnit timeUnit) {
        this.baseAnalyticsEventLogger = baseAnalyticsEventLogger;
        this.timeUnit = timeUnit;
    }

    @Override
    public void logEvent(String name, Bundle params) {
        synchronized (latchLock) {
            eventLatch = new CountDownLatch(1);
            baseAnalyticsEventLogger.logEvent(name, params);
            try {
                eventLatch.await(TIMEOUT, timeUnit);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            eventLatch = null;
        }
    }

    @Override
    public void onEvent(String name, Bundle params) {
        CountDownLatch latch = eventLatch;
        if (latch != null && "_ae".equals(name)) {
            latch.countDown();
        }
    }
}
