/*
 * Stand-in for com.google.firebase.installations.InstallationTokenResult (firebase-installations, which no registry
 * here serves). Only the member the app's merged classes call.
 */
package com.google.firebase.installations;

public abstract class InstallationTokenResult {
    public abstract String getToken();
}
