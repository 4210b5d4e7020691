/*
 * Stand-in for com.google.android.datatransport.runtime.EventInternal (com.google.android.datatransport:transport-runtime internals that the app's merged
 * classes call; those members are private or package-private in the published aar, so no registry here serves them
 * in a form the app can use). Only the members the merged classes use. Drop this file if transport-runtime enters the build.
 */
package com.google.android.datatransport.runtime;

import java.util.Map;

public abstract class EventInternal {
    public abstract String getTransportName();

    public abstract Integer getCode();

    public abstract EncodedPayload getEncodedPayload();

    public abstract long getEventMillis();

    public abstract long getUptimeMillis();

    public abstract Map<String, String> getMetadata();

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String transportName;
        private Integer code;
        private EncodedPayload encodedPayload;
        private long eventMillis;
        private long uptimeMillis;
        private final Map<String, String> metadata = new java.util.HashMap<>();

        public Builder setTransportName(String transportName) {
            this.transportName = transportName;
            return this;
        }

        public Builder setCode(Integer code) {
            this.code = code;
            return this;
        }

        public Builder setEncodedPayload(EncodedPayload encodedPayload) {
            this.encodedPayload = encodedPayload;
            return this;
        }

        public Builder setEventMillis(long eventMillis) {
            this.eventMillis = eventMillis;
            return this;
        }

        public Builder setUptimeMillis(long uptimeMillis) {
            this.uptimeMillis = uptimeMillis;
            return this;
        }

        /**
         * Unlike the transport-runtime builder, which throws IllegalStateException when a required
         * property such as the transport name, payload or timestamps is unset, this stub builds
         * anyway with nulls or zeros, and its metadata is always empty because nothing here adds
         * to it.
         */
        public EventInternal build() {
            final String transportName = this.transportName;
            final Integer code = this.code;
            final EncodedPayload encodedPayload = this.encodedPayload;
            final long eventMillis = this.eventMillis;
            final long uptimeMillis = this.uptimeMillis;
            final Map<String, String> metadata = java.util.Collections.unmodifiableMap(new java.util.HashMap<>(this.metadata));
            return new EventInternal() {
                public String getTransportName() {
                    return transportName;
                }

                public Integer getCode() {
                    return code;
                }

                public EncodedPayload getEncodedPayload() {
                    return encodedPayload;
                }

                public long getEventMillis() {
                    return eventMillis;
                }

                public long getUptimeMillis() {
                    return uptimeMillis;
                }

                public Map<String, String> getMetadata() {
                    return metadata;
                }
            };
        }
    }
}
