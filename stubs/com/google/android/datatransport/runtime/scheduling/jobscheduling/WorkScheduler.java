/*
 * Stand-in for com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
 * (com.google.android.datatransport:transport-runtime; transport-runtime is not in this build, whose own
 * datatransport stand-ins shadow it). Only the member the app's merged classes reach.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

public interface WorkScheduler {
    void schedule(TransportContext transportContext, int attemptNumber);
}
