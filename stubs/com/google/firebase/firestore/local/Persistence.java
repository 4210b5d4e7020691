/*
 * Stand-in for com.google.firebase.firestore.local.Persistence (a Firebase Firestore internal; no registry here serves Firestore). Only the members the app's
 * merged classes call.
 */
package com.google.firebase.firestore.local;

public class Persistence {
    public void runTransaction(String action, Runnable operation) {
        operation.run();
    }
}
