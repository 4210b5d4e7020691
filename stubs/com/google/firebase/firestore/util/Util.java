/*
 * Stand-in for com.google.firebase.firestore.util.Util (a Firebase Firestore internal; no registry here serves
 * Firestore). Only the members the app's merged classes call.
 */
package com.google.firebase.firestore.util;

public final class Util {
    private Util() {
    }

    public static int compareIntegers(int i1, int i2) {
        return Integer.compare(i1, i2);
    }
}
