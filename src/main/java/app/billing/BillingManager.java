/*
 * Connects a Play Billing client as soon as it is built, starts purchase flows for product keys,
 * and turns purchase reports into PriceListener calls. BillingSetupListener hears the connection
 * result. queryProductDetails batches keys of one type into a details query answered by
 * ProductDetailsCallback. onActivityReady reuses cached ProductDetails or fetches one product's
 * details before launching the flow. Purchases from onPurchasesUpdated or queryPurchases are
 * acknowledged when needed and posted per product to the main thread, while response codes go out
 * through updateBillingState.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Play Billing for the app's products. Purchases count only as the billing client reports them:
 * a purchase from the flow reaches the PriceListeners' onPurchaseRestored, one found by a query
 * their onPurchaseVerified.
 */
public final class BillingManager extends EventDispatcher implements PurchasesUpdatedListener {
    public final List<String> nonConsumableKeys;
    public final List<String> consumableKeys;
    public final List<String> subscriptionSkuKeys;
    /**
     * onActivityReady reads this as a cache keyed by product id; this class itself only reads it.
     */
    public final LinkedHashMap productDetailsById = new LinkedHashMap<>();
    public final BillingClient billingClient;

    public BillingManager(Context context, List<String> nonConsumableKeys, List<String> consumableKeys, List<String> subscriptionSkuKeys) {
        this.nonConsumableKeys = nonConsumableKeys;
        this.consumableKeys = consumableKeys;
        this.subscriptionSkuKeys = subscriptionSkuKeys;
        // The billing library requires enablePendingPurchases before build; the manager is its own
        // PurchasesUpdatedListener, so flow results arrive at onPurchasesUpdated.
        this.billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
        // The connection starts at once and completes asynchronously; BillingSetupListener gets
        // its result.
        billingClient.startConnection(new BillingSetupListener(this));
    }

    public final void log(String message) {
        Log.d("BillingManager", message);
    }

    public final void updateBillingState(int responseCode, boolean isSuccess) {
        // Only hands off to postToMain; both callers here compute isSuccess as code == OK.
        postToMain(responseCode, isSuccess);
    }

    /** Asks for the details of keys (of type "inapp" or "subs"); done runs after the answer. */
    public static void queryProductDetails(BillingManager manager, List<String> keys, String label, String type, Function0 done) {
        manager.log("queryProductDetails " + label + ": " + keys);
        // An empty key list skips the query but still runs done, so whoever waits on it can go on.
        if (keys.isEmpty()) {
            done.invoke();
            return;
        }
        // Every key in one request gets the same type, so in-app and subscription keys need
        // separate calls.
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String key : keys) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(key).setProductType(type).build());
        }
        manager.billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                new ProductDetailsCallback(manager, done));
    }

    /** Starts the purchase flow for the product key. */
    @Override
    public final void onActivityReady(final Activity activity, String key) {
        ProductDetails known = (ProductDetails) productDetailsById.get(key);
        if (known != null) {
            launchBillingFlow(activity, known);
            return;
        }
        // Any key not listed among the subscription keys, including an unknown one, is treated as
        // an in-app product.
        String type = subscriptionSkuKeys.contains(key) ? "subs" : "inapp";
        Function1<ProductDetails, Unit> done = details -> {
            // Null details means the lookup found nothing, so no flow is launched.
            if (details != null) {
                launchBillingFlow(activity, details);
            }
            return Unit.INSTANCE;
        };
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(QueryProductDetailsParams.Product.newBuilder().setProductId(key).setProductType(type).build()))
                .build(), new BillingCallbacks(this, done, key));
    }

    private void launchBillingFlow(Activity activity, ProductDetails details) {
        BillingFlowParams.ProductDetailsParams.Builder params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details);
        // Subscriptions need an offer token, and the first offer is taken: with two offers, index
        // 0's token is used. In-app products have no offers and skip this.
        if (details.getSubscriptionOfferDetails() != null && !details.getSubscriptionOfferDetails().isEmpty()) {
            params.setOfferToken(details.getSubscriptionOfferDetails().get(0).getOfferToken());
        }
        BillingResult result = billingClient.launchBillingFlow(activity,
                BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(params.build())).build());
        // The launch result goes to listeners now; the purchase itself arrives later through
        // onPurchasesUpdated.
        updateBillingState(result.getResponseCode(), result.getResponseCode() == BillingClient.BillingResponseCode.OK);
    }

    @Override
    public final void onReset() {
        // Ends the client's connection; using the client again would need a new startConnection.
        billingClient.endConnection();
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int code = billingResult.getResponseCode();
        // Every code, a user cancel included, is reported before any purchase is handled.
        updateBillingState(code, code == BillingClient.BillingResponseCode.OK);
        // Purchases can be null even when the result is OK, so both checks are needed.
        if (code == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase, true);
            }
        }
    }

    /** Asks for the purchases of one type ("inapp" or "subs"). */
    public final void queryPurchases(String type, final boolean fromFlow) {
        // Non-OK results are dropped without a report; fromFlow is passed through to
        // handlePurchase unchanged.
        billingClient.queryPurchasesAsync(type, (billingResult, purchases) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase, fromFlow);
                }
            }
        });
    }

    public final void syncPurchases() {
        // The two types are queried separately, and their answers can arrive in either order.
        queryPurchases("inapp", false);
        queryPurchases("subs", false);
    }

    public final void restorePurchases() {
        syncPurchases();
    }

    private void handlePurchase(Purchase purchase, final boolean fromFlow) {
        // Only purchased, unacknowledged ones are acknowledged; pending purchases (state 2) are
        // left alone, and the acknowledgement's result is only logged.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
            billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                    result -> log("acknowledgePurchase: " + result));
        }
        // A purchase can carry several products, and each gets its own PurchaseDetails and post: a
        // purchase of two products makes two posts, each reaching every listener.
        for (String productId : purchase.getProducts()) {
            final PurchaseDetails details = new PurchaseDetails(productId, purchase.getOrderId(), purchase.getPurchaseState(), purchase.getPurchaseToken());
            // Listener calls are posted to the main looper, whatever thread reported the purchase.
            new Handler(Looper.getMainLooper()).post(() -> {
                // The list is copied, so a listener that adds or removes listeners during its
                // callback does not disturb this loop.
                for (Object listener : new ArrayList<>(priceListeners)) {
                    if (fromFlow) {
                        ((PriceListener) listener).onPurchaseRestored(details);
                    } else {
                        ((PriceListener) listener).onPurchaseVerified(details);
                    }
                }
            });
        }
    }
}
