/*
 * Stand-in for com.google.firebase.firestore.remote.FirestoreCallCredentials (a Firebase Firestore internal; no registry here serves Firestore). Only the members the app's
 * merged classes call.
 */
package com.google.firebase.firestore.remote;

import io.grpc.Metadata;

public final class FirestoreCallCredentials {
    public static final Metadata.Key<String> AUTHORIZATION_HEADER =
            Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER);
    public static final Metadata.Key<String> X_FIREBASE_APPCHECK =
            Metadata.Key.of("x-firebase-appcheck", Metadata.ASCII_STRING_MARSHALLER);

    private FirestoreCallCredentials() {
    }
}
