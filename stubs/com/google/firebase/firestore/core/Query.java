/*
 * Stand-in for com.google.firebase.firestore.core.Query (a Firebase Firestore internal; no registry here serves Firestore). Only the members the app's
 * merged classes call.
 */
package com.google.firebase.firestore.core;

public class Query {
    private final Target target = new Target();

    public boolean matches(com.google.firebase.firestore.model.Document doc) {
        throw new UnsupportedOperationException("Firestore queries are not part of this stand-in");
    }

    public Target toTarget() {
        return target;
    }
}
