/*
 * Stand-in for com.google.firebase.firestore.util.Function (firebase-firestore internals, which no registry here
 * serves).
 */
package com.google.firebase.firestore.util;

public interface Function<F, T> {
    T apply(F input);
}
