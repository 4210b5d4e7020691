/*
 * Stand-in for com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId (firebase-crashlytics
 * internals, which no registry here serves). Only the members the app's merged classes call.
 */
package com.google.firebase.crashlytics.internal.common;

import java.io.File;

public abstract class CrashlyticsReportWithSessionId {
    public abstract String getSessionId();

    public abstract File getReportFile();
}
