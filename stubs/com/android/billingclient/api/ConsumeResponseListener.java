/*
 * Stand-in for com.android.billingclient.api.ConsumeResponseListener (Play Billing client), which no registry here
 * serves.
 */
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
