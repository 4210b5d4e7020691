/*
 * Stand-in for com.google.android.datatransport.runtime.TransportContext (com.google.android.datatransport:transport-runtime internals that the app's merged
 * classes call; those members are private or package-private in the published aar, so no registry here serves them
 * in a form the app can use). Only the members the merged classes use. Drop this file if transport-runtime enters the build.
 */
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

public abstract class TransportContext {
    public abstract String getBackendName();

    public abstract byte[] getExtras();

    public abstract Priority getPriority();
}
