/*
 * Stand-in for com.google.firebase.firestore.core.EventManager (a Firebase Firestore internal; no registry here serves Firestore). Only the members the app's
 * merged classes call.
 */
package com.google.firebase.firestore.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EventManager implements SyncEngine.SyncEngineCallback {
    public SyncEngine syncEngine;
    public final HashMap<Query, QueryListenersInfo> queries = new HashMap<>();
    public OnlineState onlineState = OnlineState.UNKNOWN;

    public void raiseSnapshotsInSyncEvent() {
    }

    @Override
    public void onViewSnapshots(List<ViewSnapshot> snapshots) {
    }

    public static class QueryListenersInfo {
        public final List<QueryListener> listeners = new ArrayList<>();
        public ViewSnapshot viewSnapshot;
    }
}
