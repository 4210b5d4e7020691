/*
 * Stand-in for com.google.firebase.crashlytics.internal.Logger (firebase-crashlytics internals, which no registry
 * here serves). Only the members the app's merged classes call: it writes to the "FirebaseCrashlytics" log tag when
 * that tag is loggable at the level asked.
 */
package com.google.firebase.crashlytics.internal;

import android.util.Log;

public class Logger {
    private static final Logger DEFAULT_LOGGER = new Logger("FirebaseCrashlytics");

    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public static Logger getLogger() {
        return DEFAULT_LOGGER;
    }

    public void d(String text) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, text, null);
        }
    }

    public void w(String text, Throwable throwable) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, text, throwable);
        }
    }
}
