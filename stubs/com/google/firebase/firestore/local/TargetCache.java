/*
 * Stand-in for com.google.firebase.firestore.local.TargetCache (a Firebase Firestore internal; no registry here serves Firestore). Only the members the app's
 * merged classes call.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.core.Target;

import java.util.HashMap;

public class TargetCache {
    private final HashMap<Target, TargetData> targets = new HashMap<>();

    public TargetData getTargetData(Target target) {
        return targets.get(target);
    }

    public void addTargetData(Target target, TargetData targetData) {
        targets.put(target, targetData);
    }
}
