/*
 * Stand-in for com.google.firebase.firestore.model.mutation.MutationResult (a Firebase Firestore internal; no registry here serves Firestore). Only the members the app's
 * merged classes call.
 */
package com.google.firebase.firestore.model.mutation;

import java.util.ArrayList;
import java.util.List;

public final class MutationResult {
    public final List<Object> transformResults = new ArrayList<>();
}
