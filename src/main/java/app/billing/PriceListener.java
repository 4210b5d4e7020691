/*
 * Price callback that takes a ProductInfo map and adds events for restored and verified purchases.
 */
package app.billing;

import java.util.Map;

public interface PriceListener extends PriceCallback {
    @Override
    void onPricesUpdated(Map<String, ProductInfo> prices);

    void onPurchaseRestored(PurchaseDetails purchase);

    void onPurchaseVerified(PurchaseDetails purchase);
}
