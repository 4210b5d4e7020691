/*
 * Stand-in for com.google.firebase.firestore.local.TargetData (a Firebase Firestore internal; no registry here serves Firestore). Only the members the app's
 * merged classes call.
 */
package com.google.firebase.firestore.local;

import com.google.protobuf.ByteString;

public class TargetData {
    public final int targetId;
    public final ByteString resumeToken = ByteString.EMPTY;

    public TargetData(int targetId) {
        this.targetId = targetId;
    }
}
