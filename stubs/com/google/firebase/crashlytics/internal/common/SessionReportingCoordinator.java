/*
 * Stand-in for com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator (firebase-crashlytics
 * internals, which no registry here serves). The app's merged classes only cast to it.
 */
package com.google.firebase.crashlytics.internal.common;

public abstract class SessionReportingCoordinator {
}
