package app.billing;

/**
 * One purchase as the billing client reported it; state is the client's purchase state
 * (1 = purchased, 2 = pending).
 */
public final class PurchaseDetails {
    public final String productId;
    public final String orderId;
    public final int state;
    public final String purchaseToken;

    public PurchaseDetails(String productId, String orderId, int state, String purchaseToken) {
        this.productId = productId;
        this.orderId = orderId;
        this.state = state;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public final String toString() {
        return "PurchaseDetails(productId=" + productId + ", orderId=" + orderId + ", state=" + state + ")";
    }
}
