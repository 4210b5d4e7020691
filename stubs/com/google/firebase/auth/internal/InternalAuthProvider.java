/*
 * Stand-in for com.google.firebase.auth.internal.InternalAuthProvider (firebase-auth-interop, which no registry here
 * serves). Only the member the app's merged classes call, under the name they call it by.
 */
package com.google.firebase.auth.internal;

public interface InternalAuthProvider {
    void c();
}
