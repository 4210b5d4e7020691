/*
 * Stand-in for com.google.firebase.firestore.core.SyncEngine (a Firebase Firestore internal; no registry here serves Firestore). Only the members the app's
 * merged classes call.
 */
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.remote.RemoteStore;

import java.util.HashMap;
import java.util.List;

public class SyncEngine {
    public LocalStore localStore;
    public RemoteStore remoteStore;
    public final HashMap<Query, QueryView> queryViewsByQuery = new HashMap<>();
    public final HashMap<Integer, List<Query>> queriesByTarget = new HashMap<>();
    public SyncEngineCallback syncEngineListener;

    public void assertCallback(String method) {
        if (syncEngineListener == null) {
            throw new IllegalStateException("Trying to call " + method + " before setting callback");
        }
    }

    public void updateTrackedLimbos(int targetId, List<?> limboChanges) {
    }

    public interface SyncEngineCallback {
        void onViewSnapshots(List<ViewSnapshot> snapshots);
    }
}
