package app.billing;

/**
 * Gets each billing response code and whether the call succeeded.
 */
public interface BillingResponseListener {
    void onResponse(int responseCode, boolean isSuccess);
}
