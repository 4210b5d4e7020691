/*
 * Stand-in for com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource (firebase-crashlytics internals, which no registry here serves).
 * The source used while analytics is absent: it never produces breadcrumbs, so handlers are not kept.
 */
package com.google.firebase.crashlytics.internal.breadcrumbs;

public class DisabledBreadcrumbSource implements BreadcrumbSource {
    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
    }
}
