/*
 * Stand-in for com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler (firebase-crashlytics internals, which no registry here serves).
 */
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbHandler {
    void handleBreadcrumb(String breadcrumb);
}
