/*
 * Stand-in for com.google.firebase.crashlytics.AnalyticsDeferredProxy (firebase-crashlytics internals, which no registry here serves).
 * Only the fields the app's merged classes use.
 */
package com.google.firebase.crashlytics;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

import java.util.List;

public abstract class AnalyticsDeferredProxy {
    public volatile AnalyticsEventLogger analyticsEventLogger;
    public volatile BreadcrumbSource breadcrumbSource;
    public final List<BreadcrumbHandler> breadcrumbHandlerList;

    protected AnalyticsDeferredProxy(List<BreadcrumbHandler> breadcrumbHandlerList) {
        this.breadcrumbHandlerList = breadcrumbHandlerList;
    }
}
