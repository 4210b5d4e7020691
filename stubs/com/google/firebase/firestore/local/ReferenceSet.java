/*
 * Stand-in for com.google.firebase.firestore.local.ReferenceSet (a Firebase Firestore internal; no registry here serves Firestore). Only the members the app's
 * merged classes call.
 */
package com.google.firebase.firestore.local;

public class ReferenceSet {
    public void release(int batchId) {
    }
}
