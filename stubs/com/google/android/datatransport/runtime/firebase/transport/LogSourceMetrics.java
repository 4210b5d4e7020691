/*
 * Stand-in for com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics (transport-runtime; see
 * SQLiteEventStore's note). Only the members the app's merged classes use.
 */
package com.google.android.datatransport.runtime.firebase.transport;

import java.util.List;

public final class LogSourceMetrics {
    private final String logSource;
    private final List<LogEventDropped> logEventDroppedList;

    public LogSourceMetrics(String logSource, List<LogEventDropped> logEventDroppedList) {
        this.logSource = logSource;
        this.logEventDroppedList = logEventDroppedList;
    }

    public String getLogSource() {
        return logSource;
    }

    public List<LogEventDropped> getLogEventDroppedList() {
        return logEventDroppedList;
    }
}
