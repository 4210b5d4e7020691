/*
 * Serves either as a product-details listener, with a BillingManager and a completion action, or
 * as a SynchronizationGuard critical section, with an Uploader and a TransportContext. As a
 * listener on an OK response it merges the returned products into the manager's
 * productDetailsById. It then converts every stored entry into a ProductInfo keyed by its map key
 * and posts that map to the main thread. As a critical section it loads the event batch for one
 * transport context.
 */
package app.billing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import android.os.Handler;
import android.os.Looper;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ProductDetailsCallback implements ProductDetailsResponseListener, SynchronizationGuard.CriticalSection {
    /**
     * Either a BillingManager or an Uploader, depending on which interface is used.
     */
    public final Object manager;

    /**
     * Either the Function0 completion action or the TransportContext whose batch is loaded.
     */
    public final Object callback;

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List arrayList) {
        BillingManager billingManager = (BillingManager) this.manager;
        Function0 action = (Function0) this.callback;
        Intrinsics.checkNotNullParameter(billingManager, "this$0");
        Intrinsics.checkNotNullParameter(action, "$callbackDone");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int i = billingResult.getResponseCode();
        if (i == 0) {
            billingManager.updateBillingState(i, true);
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ProductDetails productDetails = (ProductDetails) it.next();
                LinkedHashMap linkedHashMap = billingManager.productDetailsById;
                String str = productDetails.getProductId();
                Intrinsics.checkNotNullExpressionValue(str, "it.productId");
                // Keying by product id means a repeated id replaces the earlier details.
                linkedHashMap.put(str, productDetails);
            }
            List arrayList2 = new ArrayList();
            // Builds the map from every stored entry, not only this response, so earlier query
            // results are included; entries with null details are skipped.
            for (Map.Entry entry : (Set<Map.Entry>) billingManager.productDetailsById.entrySet()) {
                ProductDetails productDetails2 = (ProductDetails) entry.getValue();
                Pair pair2 = null;
                if (productDetails2 != null) {
                    // Any type other than "subs" is reported as "inapp".
                    if (productDetails2.getProductType().equals("subs")) {
                        Object key = entry.getKey();
                        String str2 = productDetails2.getProductId();
                        String str3 = productDetails2.getTitle();
                        String str4 = productDetails2.getName();
                        List list = productDetails2.getSubscriptionOfferDetails();
                        Double d = null;
                        // Subscriptions take their price from the first pricing phase of the first offer.
                        ProductDetails.SubscriptionOfferDetails subscriptionOffer = list != null ? (ProductDetails.SubscriptionOfferDetails) list.get(0) : null;
                        ProductDetails.PricingPhases offerPricing;
                        ProductDetails.PricingPhases offerPricing2;
                        ProductDetails.PricingPhases offerPricing3;
                        List phases;
                        List phases2;
                        List phases3;
                        ProductDetails.PricingPhase pricingPhase;
                        ProductDetails.PricingPhase pricingPhase2;
                        ProductDetails.PricingPhase pricingPhase3;
                        String str;
                        // Currency, formatted price and amount each walk the first offer's first
                        // pricing phase again; a null at any step leaves that field null.
                        String str5 = (subscriptionOffer == null || (offerPricing2 = subscriptionOffer.getPricingPhases()) == null || (phases2 = offerPricing2.getPricingPhaseList()) == null || (pricingPhase = (ProductDetails.PricingPhase) phases2.get(0)) == null) ? null : pricingPhase.getPriceCurrencyCode();
                        if (subscriptionOffer == null || (offerPricing = subscriptionOffer.getPricingPhases()) == null || (phases = offerPricing.getPricingPhaseList()) == null || (pricingPhase2 = (ProductDetails.PricingPhase) phases.get(0)) == null || (str = pricingPhase2.getFormattedPrice()) == null) {
                            str = null;
                        }
                        if (subscriptionOffer != null && (offerPricing3 = subscriptionOffer.getPricingPhases()) != null && (phases3 = offerPricing3.getPricingPhaseList()) != null && (pricingPhase3 = (ProductDetails.PricingPhase) phases3.get(0)) != null) {
                            // Converts micros to units, for example 4,990,000 micros becomes 4.99.
                            d = Double.valueOf(((double) pricingPhase3.getPriceAmountMicros()) / ((double) 1000000));
                        }
                        pair2 = new Pair(key, new ProductInfo("subs", str2, str3, str4, str, d, str5));
                    } else {
                        Object key2 = entry.getKey();
                        String str6 = productDetails2.getProductId();
                        String str7 = productDetails2.getTitle();
                        String str8 = productDetails2.getName();
                        ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer = productDetails2.getOneTimePurchaseOfferDetails();
                        String str9 = oneTimeOffer != null ? oneTimeOffer.getPriceCurrencyCode() : null;
                        ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer2 = productDetails2.getOneTimePurchaseOfferDetails();
                        String str10 = oneTimeOffer2 != null ? oneTimeOffer2.getFormattedPrice() : null;
                        ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer3 = productDetails2.getOneTimePurchaseOfferDetails();
                        // Uses the one-time offer's currency, formatted price and amount; if the
                        // offer is null, all three are null.
                        pair2 = new Pair(key2, new ProductInfo("inapp", str6, str7, str8, str10, oneTimeOffer3 != null ? Double.valueOf(((double) oneTimeOffer3.getPriceAmountMicros()) / ((double) 1000000)) : null, str9));
                    }
                }
                if (pair2 != null) {
                    ((ArrayList) arrayList2).add(pair2);
                }
            }
            Map M = MapsKt.toMap(arrayList2);
            // The map is posted to the main looper, while the action below runs right away, so the
            // action may run before ActionRunnable receives the map.
            new Handler(Looper.getMainLooper()).post(new ActionRunnable(billingManager, 0, M));
        }
        action.invoke();
    }

    @Override
    public final Object execute() {
        Uploader source = (Uploader) this.manager;
        return source.eventStore.loadBatch((TransportContext) this.callback);
    }

    public ProductDetailsCallback(Object obj, Object obj2) {
        this.manager = obj;
        this.callback = obj2;
    }
}
