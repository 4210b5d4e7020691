/*
 * Stand-in for com.google.firebase.abt.FirebaseABTesting (firebase-abt, which no registry here serves).
 * Only the member the app's merged classes call.
 */
package com.google.firebase.abt;

import java.util.List;
import java.util.Map;

public abstract class FirebaseABTesting {
    public abstract void replaceAllExperiments(List<Map<String, String>> replacementExperiments) throws AbtException;
}
