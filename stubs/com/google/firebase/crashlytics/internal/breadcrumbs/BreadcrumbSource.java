/*
 * Stand-in for com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource (firebase-crashlytics internals, which no registry here serves).
 */
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbSource {
    void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler);
}
