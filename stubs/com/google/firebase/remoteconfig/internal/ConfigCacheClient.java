/*
 * Stand-in for com.google.firebase.remoteconfig.internal.ConfigCacheClient (firebase-config internals, which no registry here serves).
 * Only the fields the app's merged classes use.
 */
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

public abstract class ConfigCacheClient {
    public Task<ConfigContainer> cachedContainerTask;
    public final ConfigStorageClient storageClient;

    protected ConfigCacheClient(ConfigStorageClient storageClient) {
        this.storageClient = storageClient;
    }
}
