/*
 * Stand-in for com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider (firebase-firestore internals,
 * which no registry here serves). Only the field the app's merged classes use.
 */
package com.google.firebase.firestore.auth;

import com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider;

public abstract class FirebaseAppCheckTokenProvider {
    public InteropAppCheckTokenProvider internalAppCheckTokenProvider;
}
