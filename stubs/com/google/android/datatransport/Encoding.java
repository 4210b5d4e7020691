/*
 * Stand-in for com.google.android.datatransport.Encoding (transport-api) (com.google.android.datatransport:transport-runtime internals that the app's merged
 * classes call; those members are private or package-private in the published aar, so no registry here serves them
 * in a form the app can use). Only the members the merged classes use. Drop this file if transport-runtime enters the build.
 */
package com.google.android.datatransport;

public final class Encoding {
    private final String name;

    private Encoding(String name) {
        this.name = name;
    }

    public static Encoding of(String name) {
        return new Encoding(name);
    }

    public String getName() {
        return name;
    }
}
