/*
 * Stand-in for com.google.firebase.remoteconfig.internal.ConfigStorageClient (firebase-config internals, which no registry here serves).
 */
package com.google.firebase.remoteconfig.internal;

public abstract class ConfigStorageClient {
    public abstract void clear();
}
