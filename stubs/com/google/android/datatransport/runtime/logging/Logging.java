/*
 * Stand-in for com.google.android.datatransport.runtime.logging.Logging (transport-runtime; see SQLiteEventStore's
 * note). Only the members the app's merged classes use.
 */
package com.google.android.datatransport.runtime.logging;

import android.util.Log;

public final class Logging {
    private Logging() {
    }

    public static void d(String tag, String message, Object arg) {
        Log.d("TRuntime." + tag, String.format(message, arg));
    }
}
