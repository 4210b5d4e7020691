/*
 * Stand-in for com.google.firebase.firestore.core.QueryListener (a Firebase Firestore internal; no registry here serves Firestore). Only the members the app's
 * merged classes call.
 */
package com.google.firebase.firestore.core;

public class QueryListener {
    public Query query;
    public boolean raisedInitialEvent;
    public OnlineState onlineState = OnlineState.UNKNOWN;
    public ViewSnapshot snapshot;

    public boolean shouldRaiseInitialEvent(ViewSnapshot snapshot, OnlineState onlineState) {
        return onlineState != OnlineState.OFFLINE;
    }

    public void raiseInitialEvent(ViewSnapshot snapshot) {
        raisedInitialEvent = true;
    }

    public boolean onViewSnapshot(ViewSnapshot snapshot) {
        this.snapshot = snapshot;
        return false;
    }
}
