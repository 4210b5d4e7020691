/*
 * Stand-in for com.google.firebase.firestore.core.QueryView (a Firebase Firestore internal; no registry here serves Firestore). Only the members the app's
 * merged classes call.
 */
package com.google.firebase.firestore.core;

public class QueryView {
    public final Query query;
    public final int targetId;
    public final View view;

    public QueryView(Query query, int targetId, View view) {
        this.query = query;
        this.targetId = targetId;
        this.view = view;
    }
}
