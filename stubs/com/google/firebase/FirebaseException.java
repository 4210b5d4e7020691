/*
 * Stand-in for com.google.firebase.FirebaseException (firebase-common), which no registry here
 * serves.
 */
package com.google.firebase;

public class FirebaseException extends Exception {
    @Deprecated
    protected FirebaseException() {
    }

    public FirebaseException(String message) {
        super(message);
    }

    public FirebaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
