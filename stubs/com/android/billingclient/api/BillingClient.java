/*
 * Stand-in for com.android.billingclient.api.BillingClient (Play Billing client), which no
 * registry here serves. It answers unpaid: the product list holds only "remove_ads" (one-time, with
 * a price), queries find no purchase, and every purchase flow ends with USER_CANCELED. Only a
 * test's call to recordPurchaseForTest adds a purchase. Results arrive on the main looper.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers every call from memory, with no Play Store service behind it. The product map, the
 * recorded purchases and the weak list of built clients are static, so all clients in the process
 * share them, and every step that touches purchases or clients holds the lock on the purchases
 * list. Each asynchronous answer is posted to the main looper, so it arrives only after the
 * calling method has returned.
 */
public abstract class BillingClient {
    private static final Map<String, ProductDetails> products = new LinkedHashMap<>();
    /** Recorded purchases as purchase JSON, in the order they were made. */
    private static final List<String> purchases = new ArrayList<>();
    private static final List<WeakReference<StandInBillingClient>> clients = new ArrayList<>();
    private static String packageName = "";

    static {
        // The price is fixed here as $1.99 in US dollars (1,990,000 micros) whatever the account
        // or locale, where the library reports the price Play holds for the product.
        products.put("remove_ads", new ProductDetails("remove_ads", ProductType.INAPP, "Remove ads", "Remove ads",
                "Removes the ads", new ProductDetails.OneTimePurchaseOfferDetails("$1.99", 1990000L, "USD"), null));
    }

    public abstract boolean isReady();

    public abstract int getConnectionState();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract BillingResult isFeatureSupported(String feature);

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    @Deprecated
    public abstract void queryPurchasesAsync(String productType, PurchasesResponseListener listener);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public abstract void consumeAsync(ConsumeParams params, ConsumeResponseListener listener);

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * For tests only (the app never calls this): records a purchase of productId, state PURCHASED
     * and not yet acknowledged. Later purchase queries return it, and the purchases listener of
     * every client built so far is told of it. Returns the purchase.
     */
    public static Purchase recordPurchaseForTest(String productId) {
        final Purchase purchase;
        final List<StandInBillingClient> live = new ArrayList<>();
        synchronized (purchases) {
            int number = purchases.size() + 1;
            try {
                JSONObject json = new JSONObject();
                json.put("orderId", "GPA.0000-0000-0000-" + number);
                json.put("packageName", packageName);
                json.put("productId", productId);
                json.put("purchaseTime", System.currentTimeMillis());
                json.put("purchaseState", 0);
                json.put("purchaseToken", "purchase-token-" + number + "-" + productId);
                json.put("quantity", 1);
                json.put("acknowledged", false);
                purchases.add(json.toString());
                purchase = new Purchase(json.toString(), "");
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            for (WeakReference<StandInBillingClient> ref : clients) {
                StandInBillingClient client = ref.get();
                if (client != null) {
                    live.add(client);
                }
            }
        }
        for (final StandInBillingClient client : live) {
            if (client.listener != null) {
                post(() -> client.listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""),
                        Collections.singletonList(purchase)));
            }
        }
        return purchase;
    }

    static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static String typeOf(String productId) {
        ProductDetails details = products.get(productId);
        return details == null ? ProductType.INAPP : details.getProductType();
    }

    /** The recorded purchases of one product type. */
    private static List<Purchase> purchasesOf(String productType) {
        List<Purchase> found = new ArrayList<>();
        synchronized (purchases) {
            for (String json : purchases) {
                try {
                    Purchase purchase = new Purchase(json, "");
                    if (!purchase.getProducts().isEmpty() && typeOf(purchase.getProducts().get(0)).equals(productType)) {
                        found.add(purchase);
                    }
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return found;
    }

    /** Index of the recorded purchase with this token, or -1. */
    private static int indexOfToken(String token) {
        for (int i = 0; i < purchases.size(); i++) {
            try {
                if (new Purchase(purchases.get(i), "").getPurchaseToken().equals(token)) {
                    return i;
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return -1;
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing, and build never checks for it, whereas the library's build rejects a
         * builder on which pending purchases were not enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            StandInBillingClient client = new StandInBillingClient(listener);
            synchronized (purchases) {
                packageName = context.getPackageName();
                clients.add(new WeakReference<>(client));
            }
            return client;
        }
    }

    private static final class StandInBillingClient extends BillingClient {
        final PurchasesUpdatedListener listener;
        private int connectionState = ConnectionState.DISCONNECTED;

        StandInBillingClient(PurchasesUpdatedListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean isReady() {
            return connectionState == ConnectionState.CONNECTED;
        }

        @Override
        public int getConnectionState() {
            return connectionState;
        }

        /**
         * The setup result is always OK, posted to the main looper, and
         * onBillingServiceDisconnected is never called, where the library binds to the Play
         * service and can report a failed or lost connection.
         */
        @Override
        public void startConnection(final BillingClientStateListener stateListener) {
            if (isReady()) {
                post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
                return;
            }
            connectionState = ConnectionState.CONNECTING;
            post(() -> {
                connectionState = ConnectionState.CONNECTED;
                stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
            });
        }

        @Override
        public void endConnection() {
            connectionState = ConnectionState.CLOSED;
        }

        /**
         * Answers OK for any feature name once connected, where the library can return
         * FEATURE_NOT_SUPPORTED.
         */
        @Override
        public BillingResult isFeatureSupported(String feature) {
            if (!isReady()) {
                return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.");
            }
            return result(BillingResponseCode.OK, "");
        }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener responseListener) {
            if (!isReady()) {
                post(() -> responseListener.onProductDetailsResponse(
                        result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected."), new ArrayList<>()));
                return;
            }
            final List<ProductDetails> found = new ArrayList<>();
            for (QueryProductDetailsParams.Product product : params.getProductList()) {
                ProductDetails details = products.get(product.getProductId());
                if (details != null && details.getProductType().equals(product.getProductType())) {
                    found.add(details);
                }
            }
            post(() -> responseListener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
        }

        /**
         * Shows no purchase screen and ignores activity and params: it returns OK, then posts
         * USER_CANCELED with a null purchase list to the purchases listener.
         */
        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            if (!isReady()) {
                return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.");
            }
            post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled."), null));
            return result(BillingResponseCode.OK, "");
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
            queryPurchasesAsync(params.getProductType(), responseListener);
        }

        @Override
        public void queryPurchasesAsync(String productType, final PurchasesResponseListener responseListener) {
            if (!isReady()) {
                post(() -> responseListener.onQueryPurchasesResponse(
                        result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected."), new ArrayList<>()));
                return;
            }
            final List<Purchase> found = purchasesOf(productType);
            post(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), found));
        }

        /**
         * Unlike the library, this does not check isReady, so it answers from the recorded
         * purchases even before startConnection or after endConnection.
         */
        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener responseListener) {
            final BillingResult billingResult;
            synchronized (purchases) {
                int index = indexOfToken(params.getPurchaseToken());
                if (index < 0) {
                    billingResult = result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.");
                } else {
                    try {
                        JSONObject json = new JSONObject(purchases.get(index));
                        json.put("acknowledged", true);
                        purchases.set(index, json.toString());
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                    billingResult = result(BillingResponseCode.OK, "");
                }
            }
            post(() -> responseListener.onAcknowledgePurchaseResponse(billingResult));
        }

        /**
         * Like acknowledgePurchase, this skips the isReady check the library makes.
         */
        @Override
        public void consumeAsync(ConsumeParams params, final ConsumeResponseListener responseListener) {
            final String token = params.getPurchaseToken();
            final BillingResult billingResult;
            synchronized (purchases) {
                int index = indexOfToken(token);
                if (index < 0) {
                    billingResult = result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.");
                } else {
                    purchases.remove(index);
                    billingResult = result(BillingResponseCode.OK, "");
                }
            }
            post(() -> responseListener.onConsumeResponse(billingResult, token));
        }
    }

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    public @interface ConnectionState {
        int DISCONNECTED = 0;
        int CONNECTING = 1;
        int CONNECTED = 2;
        int CLOSED = 3;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    @Deprecated
    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
        String SUBSCRIPTIONS_UPDATE = "subscriptionsUpdate";
    }
}
