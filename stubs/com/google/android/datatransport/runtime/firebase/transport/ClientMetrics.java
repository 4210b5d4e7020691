/*
 * Stand-in for com.google.android.datatransport.runtime.firebase.transport.ClientMetrics (transport-runtime; see
 * SQLiteEventStore's note). Only the members the app's merged classes use.
 */
package com.google.android.datatransport.runtime.firebase.transport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ClientMetrics {
    private final TimeWindow window;
    private final List<LogSourceMetrics> logSourceMetricsList;
    private final GlobalMetrics globalMetrics;
    private final String appNamespace;

    ClientMetrics(TimeWindow window, List<LogSourceMetrics> logSourceMetricsList, GlobalMetrics globalMetrics, String appNamespace) {
        this.window = window;
        this.logSourceMetricsList = logSourceMetricsList;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public TimeWindow getWindow() {
        return window;
    }

    public List<LogSourceMetrics> getLogSourceMetricsList() {
        return logSourceMetricsList;
    }

    public GlobalMetrics getGlobalMetrics() {
        return globalMetrics;
    }

    public String getAppNamespace() {
        return appNamespace;
    }

    public static final class Builder {
        private TimeWindow window;
        private final List<LogSourceMetrics> logSourceMetricsList = new ArrayList<>();
        private GlobalMetrics globalMetrics;
        private String appNamespace = "";

        Builder() {
        }

        public ClientMetrics build() {
            return new ClientMetrics(window, Collections.unmodifiableList(logSourceMetricsList), globalMetrics, appNamespace);
        }

        public Builder setWindow(TimeWindow window) {
            this.window = window;
            return this;
        }

        public Builder addLogSourceMetrics(LogSourceMetrics metrics) {
            logSourceMetricsList.add(metrics);
            return this;
        }

        public Builder setGlobalMetrics(GlobalMetrics globalMetrics) {
            this.globalMetrics = globalMetrics;
            return this;
        }

        public Builder setAppNamespace(String appNamespace) {
            this.appNamespace = appNamespace;
            return this;
        }
    }
}
