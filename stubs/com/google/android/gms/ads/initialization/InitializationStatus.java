/*
 * Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (play-services-ads),
 * which no registry here serves.
 */
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
