/*
 * Stand-in for com.google.firebase.firestore.remote.RemoteStore (a Firebase Firestore internal; no registry here serves Firestore). Only the members the app's
 * merged classes call.
 */
package com.google.firebase.firestore.remote;

import com.google.firebase.firestore.local.TargetData;

public class RemoteStore {
    public void listen(TargetData targetData) {
    }
}
