/*
 * Stand-in for com.google.firebase.appcheck.AppCheckTokenResult (firebase-appcheck-interop, which no registry here
 * serves). Only the member the app's merged classes call.
 */
package com.google.firebase.appcheck;

public abstract class AppCheckTokenResult {
    public abstract String getToken();
}
