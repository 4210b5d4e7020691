/*
 * Stand-in for com.google.firebase.firestore.util.Logger (a Firebase Firestore internal; no registry here serves Firestore). Only the members the app's
 * merged classes call.
 */
package com.google.firebase.firestore.util;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void debug(String tag, String format, Object... args) {
        Log.d("Firestore", tag + ": " + String.format(format, args));
    }

    public static void warn(String tag, String format, Object... args) {
        Log.w("Firestore", tag + ": " + String.format(format, args));
    }
}
