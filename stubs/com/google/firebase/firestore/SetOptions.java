/*
 * Stand-in for com.google.firebase.firestore.SetOptions (firebase-firestore), which no registry
 * here serves.
 */
package com.google.firebase.firestore;

public final class SetOptions {
    private final boolean merge;

    private SetOptions(boolean merge) {
        this.merge = merge;
    }

    boolean isMerge() {
        return merge;
    }

    public static SetOptions merge() {
        return new SetOptions(true);
    }
}
