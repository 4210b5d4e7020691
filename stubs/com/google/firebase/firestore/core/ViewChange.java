/*
 * Stand-in for com.google.firebase.firestore.core.ViewChange (a Firebase Firestore internal; no registry here serves Firestore). Only the members the app's
 * merged classes call.
 */
package com.google.firebase.firestore.core;

import java.util.ArrayList;
import java.util.List;

public class ViewChange {
    public final ViewSnapshot snapshot;
    public final List<?> limboChanges = new ArrayList<>();

    public ViewChange(ViewSnapshot snapshot) {
        this.snapshot = snapshot;
    }
}
