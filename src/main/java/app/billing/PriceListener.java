package app.billing;

import java.util.Map;

/**
 * Gets the price map like any PriceCallback, and also gets restored and verified purchases.
 */
public interface PriceListener extends PriceCallback {
    @Override
    void onPricesLoaded(Map<String, PriceInfo> prices);

    void onPurchaseRestored(PurchaseInfo purchase);

    void onPurchaseVerified(PurchaseInfo purchase);
}
