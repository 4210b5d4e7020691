/*
 * Receives billing response callbacks and builds a one-line status message from the success flag
 * and the response code.
 */
package app.lock.ui;

import app.billing.BillingResponseListener;

import kotlin.jvm.internal.Intrinsics;

public final class BillingStatusLogger implements BillingResponseListener {

    @Override
    public final void onResponse(int responseCode, boolean isSuccess) {
        String message = "This is the status: " + isSuccess + " and response code is: " + responseCode;
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
