/*
 * Stand-in for com.google.firebase.firestore.core.Filter (a Firebase Firestore internal; no registry here serves
 * Firestore). Only the member the app's merged classes call.
 */
package com.google.firebase.firestore.core;

import java.util.List;

public abstract class Filter {
    public abstract List<? extends Filter> getFlattenedFilters();
}
