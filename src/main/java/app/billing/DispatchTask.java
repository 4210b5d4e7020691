/*
 * Carries one billing response code and success flag from EventDispatcher to its registered
 * listeners.
 */
package app.billing;

/**
 * Tells every BillingResponseListener of the dispatcher one response, on the main thread.
 */
public final class DispatchTask implements Runnable {
    public final EventDispatcher dispatcher;
    public final boolean isSuccess;
    public final int responseCode;

    public DispatchTask(EventDispatcher dispatcher, boolean isSuccess, int responseCode) {
        this.dispatcher = dispatcher;
        this.isSuccess = isSuccess;
        this.responseCode = responseCode;
    }

    @Override
    public final void run() {
        // Each listener gets the same code and flag, in the collection's iteration order.
        for (Object listener : dispatcher.callbacks) {
            ((BillingResponseListener) listener).onResponse(responseCode, isSuccess);
        }
    }
}
