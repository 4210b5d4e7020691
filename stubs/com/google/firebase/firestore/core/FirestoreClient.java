/*
 * Stand-in for com.google.firebase.firestore.core.FirestoreClient (a Firebase Firestore internal; no registry here serves Firestore). Only the members the app's
 * merged classes call.
 */
package com.google.firebase.firestore.core;

public class FirestoreClient {
    public EventManager eventManager;
}
