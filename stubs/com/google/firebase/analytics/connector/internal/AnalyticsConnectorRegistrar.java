/*
 * Stand-in for com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
 * (firebase-measurement-connector, which no registry here serves). Only the member app/lock/support/AppUtils.java, a
 * merged class, calls: the factory of the analytics connector component, which this build does not have.
 */
package com.google.firebase.analytics.connector.internal;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.components.ComponentContainer;

public final class AnalyticsConnectorRegistrar {
    public static AnalyticsConnector _lambda$getComponents$0(ComponentContainer container) {
        return container.get(AnalyticsConnector.class);
    }
}
