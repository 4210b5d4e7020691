/*
 * Stand-in for com.google.firebase.abt.AbtException (firebase-abt, which no registry here serves).
 */
package com.google.firebase.abt;

public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
