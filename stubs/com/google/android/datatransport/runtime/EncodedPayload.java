/*
 * Stand-in for com.google.android.datatransport.runtime.EncodedPayload (com.google.android.datatransport:transport-runtime internals that the app's merged
 * classes call; those members are private or package-private in the published aar, so no registry here serves them
 * in a form the app can use). Only the members the merged classes use. Drop this file if transport-runtime enters the build.
 */
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Encoding;

public final class EncodedPayload {
    private final Encoding encoding;
    private final byte[] bytes;

    public EncodedPayload(Encoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }

    public Encoding getEncoding() {
        return encoding;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
