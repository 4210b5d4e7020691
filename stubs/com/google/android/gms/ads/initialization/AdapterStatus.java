/*
 * Stand-in for com.google.android.gms.ads.initialization.AdapterStatus (play-services-ads), which
 * no registry here serves.
 */
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    enum State {
        NOT_READY,
        READY
    }

    State getInitializationState();

    String getDescription();

    int getLatency();
}
