/*
 * Stand-in for com.google.firebase.firestore.util.Assert (a Firebase Firestore internal; no registry here serves Firestore). Only the members the app's
 * merged classes call.
 */
package com.google.firebase.firestore.util;

public final class Assert {
    private Assert() {
    }

    public static void hardAssert(boolean condition, String messageFormat, Object... args) {
        if (!condition) {
            throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(messageFormat, args));
        }
    }
}
