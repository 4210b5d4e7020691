/*
 * Stand-in for com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider (firebase-firestore internals,
 * which no registry here serves). Only the members the app's merged classes use.
 */
package com.google.firebase.firestore.auth;

import com.google.firebase.auth.internal.InternalAuthProvider;

public abstract class FirebaseAuthCredentialsProvider {
    public InternalAuthProvider internalAuthProvider;

    public abstract void onIdTokenChanged();
}
