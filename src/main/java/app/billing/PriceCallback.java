package app.billing;

import java.util.Map;

/**
 * Gets every product price known so far, by product id.
 */
public interface PriceCallback {
    void onPricesUpdated(Map<String, ProductInfo> prices);

    /** The name ActionRunnable notifies under. */
    default void onPricesLoaded(Map<String, ProductInfo> prices) {
        onPricesUpdated(prices);
    }
}
