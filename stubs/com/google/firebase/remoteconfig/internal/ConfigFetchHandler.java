/*
 * Stand-in for com.google.firebase.remoteconfig.internal.ConfigFetchHandler (firebase-config internals, which no
 * registry here serves). Only the member the app's merged classes call.
 */
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import java.util.Map;

public abstract class ConfigFetchHandler {
    public abstract Task<?> fetchIfCacheExpiredAndNotThrottled(Task<ConfigContainer> cachedFetchConfigsTask,
                                                               long minimumFetchIntervalInSeconds,
                                                               Map<String, String> customRequestHeaders);
}
